package q8;

import java.util.Collections;

/** Descriptor helpers. */
public final class e_2 {
    private static final BuiltIns BUILT_INS = new BuiltIns();

    /** The built-in types of the module the descriptor belongs to (one module here). */
    public static BuiltIns e(l7.y0_2 descriptor) {
        return BUILT_INS;
    }

    /** The built-in types. */
    public static final class BuiltIns {
        private final a9.f0_2 nothing = new l7.h_2(Collections.emptyList()).q();

        /** The Nothing type. */
        public a9.f0_2 n() {
            return this.nothing;
        }
    }
}
