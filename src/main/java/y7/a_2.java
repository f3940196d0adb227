package y7;

import java.util.Objects;
import java.util.Set;

/**
 * Erasure attributes of a Java type: b is the flexibility (an enum code, 1-based, 0 = none), c marks a
 * raw type, plus the type parameters already visited and the default type.
 */
public final class a_2 extends a9.c_2 {
    public final int b;
    public final boolean c;
    public final Set visited;
    public final a9.f0_2 defaultType;

    public a_2(int b, boolean c, Set visited, a9.f0_2 defaultType) {
        this.b = b;
        this.c = c;
        this.visited = visited;
        this.defaultType = defaultType;
    }

    /** A copy with the flexibility replaced. */
    public final a_2 g(int b) {
        return f(this, b, false, null, null, 61);
    }

    /** A copy; each set mask bit (2 b, 4 c, 16 visited, 32 defaultType) keeps self's value. */
    public static a_2 f(a_2 self, int b, boolean c, Set visited, a9.f0_2 defaultType, int mask) {
        return new a_2((mask & 2) != 0 ? self.b : b, (mask & 4) != 0 ? self.c : c,
                (mask & 16) != 0 ? self.visited : visited, (mask & 32) != 0 ? self.defaultType : defaultType);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).b == this.b && ((a_2) o).c == this.c
                && Objects.equals(((a_2) o).visited, this.visited) && ((a_2) o).defaultType == this.defaultType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.b, this.c, this.visited, this.defaultType);
    }
}
