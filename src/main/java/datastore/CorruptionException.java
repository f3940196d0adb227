package datastore;

import java.io.IOException;

/** Thrown when stored data cannot be read. */
public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
