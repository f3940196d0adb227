package reflect.descriptors;

import java.util.Collections;

import reflect.types.SimpleType;

/** Descriptor helpers. */
public final class DescriptorUtils {
    private static final BuiltIns BUILT_INS = new BuiltIns();

    /** The built-in types of the module the descriptor belongs to (one module here). */
    public static BuiltIns getBuiltIns(TypeParameterDescriptor descriptor) {
        return BUILT_INS;
    }

    /** The built-in types. */
    public static final class BuiltIns {
        private final SimpleType nothing = new ClassifierDescriptor(Collections.emptyList()).getDefaultType();

        /** The Nothing type. */
        public SimpleType getNothingType() {
            return this.nothing;
        }
    }
}
