package metadata.reader;

/** Collects a long-name array into the header: variant 0 data, 1 strings (as c_2 does). */
public final class e_2 extends c_2 {
    public e_2(MetadataHeaderVisitor visitor, int variant) {
        super(visitor, variant);
    }
}
