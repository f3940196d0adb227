package q;

/** Helpers for enums stored as int codes (1-based, 0 = null). */
public final class h_2 {
    /** The ordinal of the enum code; throws for the null code 0. */
    public static int c(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
