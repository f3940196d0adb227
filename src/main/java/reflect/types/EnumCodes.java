package reflect.types;

/** Helpers for enums stored as int codes (1-based, 0 = null). */
public final class EnumCodes {
    /** The ordinal of the enum code; throws for the null code 0. */
    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
