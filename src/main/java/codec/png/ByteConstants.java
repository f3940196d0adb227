package codec.png;

/**
 * Marker bytes shared across the codec. Java cannot make array contents final, so callers must
 * never write into these arrays.
 */
public abstract class ByteConstants {
    public static final byte[] headerBytes = {-2, -2};
    public static final byte[] footerBytes = {-32};
}
