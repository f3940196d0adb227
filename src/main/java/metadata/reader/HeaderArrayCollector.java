package metadata.reader;

/**
 * Collects a string array argument into the header: variant 0 data, 1 strings, 2 serialized IR. Both the
 * short keys and the old long names use it.
 */
public final class HeaderArrayCollector extends StringCollectingVisitor {
    private final MetadataHeaderVisitor visitor;
    private final int variant;

    public HeaderArrayCollector(MetadataHeaderVisitor visitor, int variant) {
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
