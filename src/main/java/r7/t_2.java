package r7;

import java.lang.reflect.Type;

/** A Java classifier type read by reflection. */
public final class t_2 implements a8.i_2 {
    private final Type type;

    public t_2(Type type) {
        this.type = type;
    }

    /** Whether the type is raw: a generic class used without type arguments. */
    public boolean c() {
        return this.type instanceof Class && ((Class) this.type).getTypeParameters().length != 0;
    }
}
