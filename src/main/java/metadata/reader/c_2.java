package metadata.reader;

/** Collects a short-key array into the header: variant 0 data, 1 strings, 2 serialized IR. */
public class c_2 extends StringCollectingVisitor {
    private final MetadataHeaderVisitor visitor;
    private final int variant;

    public c_2(MetadataHeaderVisitor visitor, int variant) {
        this.visitor = visitor;
        this.variant = variant;
    }

    @Override
    public void consume(String[] values) {
        if (this.variant == 0) {
            this.visitor.target.data = values;
        } else if (this.variant == 1) {
            this.visitor.target.strings = values;
        } else {
            this.visitor.target.serializedIr = values;
        }
    }
}
