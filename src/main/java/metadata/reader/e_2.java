package metadata.reader;

/** Collects a long-name array into the header: variant 0 data, 1 strings. */
public final class e_2 extends StringCollectingVisitor {
    private final MetadataHeaderVisitor visitor;
    private final int variant;

    public e_2(MetadataHeaderVisitor visitor, int variant) {
        this.visitor = visitor;
        this.variant = variant;
    }

    @Override
    public void consume(String[] values) {
        if (this.variant == 0) {
            this.visitor.target.data = values;
        } else {
            this.visitor.target.strings = values;
        }
    }
}
