package reflect.types;

import java.lang.reflect.Type;

/** A Java classifier type read by reflection. */
public final class ReflectJavaClassifierType implements JavaClassifierType {
    private final Type type;

    public ReflectJavaClassifierType(Type type) {
        this.type = type;
    }

    /** Whether the type is raw: a generic class used without type arguments. */
    public boolean isRaw() {
        return this.type instanceof Class && ((Class) this.type).getTypeParameters().length != 0;
    }
}
