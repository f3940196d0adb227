package reflect.types;

import java.util.Objects;
import java.util.Set;

/**
 * Erasure attributes of a Java type: the flexibility (an enum code, 1-based, 0 = none), whether the type
 * is raw, the type parameters already visited and the default type.
 */
public final class JavaTypeAttributes extends ErasureTypeAttributes {
    public final int flexibility;
    public final boolean isRaw;
    public final Set visited;
    public final SimpleType defaultType;

    public JavaTypeAttributes(int flexibility, boolean isRaw, Set visited, SimpleType defaultType) {
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.visited = visited;
        this.defaultType = defaultType;
    }

    /** A copy with the flexibility replaced. */
    public final JavaTypeAttributes withFlexibility(int flexibility) {
        return copy(this, flexibility, false, null, null, 61);
    }

    /** A copy; each set mask bit (2 flexibility, 4 isRaw, 16 visited, 32 defaultType) keeps self's value. */
    public static JavaTypeAttributes copy(JavaTypeAttributes self, int flexibility, boolean isRaw, Set visited, SimpleType defaultType, int mask) {
        return new JavaTypeAttributes((mask & 2) != 0 ? self.flexibility : flexibility, (mask & 4) != 0 ? self.isRaw : isRaw,
                (mask & 16) != 0 ? self.visited : visited, (mask & 32) != 0 ? self.defaultType : defaultType);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JavaTypeAttributes && ((JavaTypeAttributes) o).flexibility == this.flexibility && ((JavaTypeAttributes) o).isRaw == this.isRaw
                && Objects.equals(((JavaTypeAttributes) o).visited, this.visited) && ((JavaTypeAttributes) o).defaultType == this.defaultType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.flexibility, this.isRaw, this.visited, this.defaultType);
    }
}
