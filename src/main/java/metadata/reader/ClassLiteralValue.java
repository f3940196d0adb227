package metadata.reader;

/** A class literal value. */
public interface ClassLiteralValue {
}
