package metadata.reader;

/** The source an element was read from. */
public interface SourceElement {
}
