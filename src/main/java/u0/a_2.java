package u0;

import java.io.IOException;

/** Thrown when stored data cannot be read. */
public class a_2 extends IOException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
