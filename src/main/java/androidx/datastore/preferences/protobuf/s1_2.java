package androidx.datastore.preferences.protobuf;

/** Merged runtime exception: uninitialized message, undeclared dependency, or unmatched branch. */
public class s1_2 extends RuntimeException {

    /** Thrown when a message is built before it is initialized. */
    public s1_2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /** Thrown with the given message. */
    public s1_2(String message) {
        super(message);
    }

    /** Thrown when no branch matched; the int only selects this role. */
    public s1_2(int kind) {
        super("No branch matched");
    }
}
