/*
 * Wraps a qualified name as one string; equality, hash and toString all use that string alone, so
 * two instances with the same text are interchangeable as map keys.
 */
package reflect.names;

/** A fully qualified name, such as "kotlin.Metadata". */
public final class FqName {
    public final String name;

    public FqName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqName && ((FqName) o).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
