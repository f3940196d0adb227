package metadata.reader;

/** A metadata header being read. */
public final class KotlinClassHeader {
    /** The kind. */
    public Kind kind;
    /** The metadata version. */
    public int[] metadataVersion;
    /** The multifile class name. */
    public String extraString;
    /** Extra flags. */
    public int extraInt;
    /** The package name. */
    public String packageName;
    /** The collected string arrays. */
    public String[] data, strings, serializedIr;
}
