/*
 * Computes a SHA-1 digest of a string and renders it as hex text.
 */
package common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashing helpers. */
public final class Hashes {

    private Hashes() {}

    /** Lowercase hex SHA-1 of the UTF-8 bytes of value. */
    public static String hash(String value) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(value.getBytes(StandardCharsets.UTF_8))) {
                // Masking gives 0..255, so a byte of -1 prints as ff, and %02x pads to two digits.
                // The 20 digest bytes always give 40 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
