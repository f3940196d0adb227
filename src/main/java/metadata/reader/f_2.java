package metadata.reader;

/** A metadata header being read. */
public final class f_2 {
    /** The kind. */
    public a_2 h;
    /** The metadata version. */
    public int[] a;
    /** The multifile class name. */
    public String b;
    /** Extra flags. */
    public int c;
    /** The package name. */
    public String d;
    /** The collected string arrays. */
    public String[] data, strings, serializedIr;
}
