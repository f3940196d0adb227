package j8;

/** A class id: package name and class name, equal by value. */
public final class b_2 {
    private final String packageName;
    private final String className;

    public b_2(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    /** The id of the top-level class with this qualified name. */
    public static b_2 k(c_2 fqName) {
        int dot = fqName.name.lastIndexOf('.');
        return new b_2(dot < 0 ? "" : fqName.name.substring(0, dot), fqName.name.substring(dot + 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).packageName.equals(this.packageName) && ((b_2) o).className.equals(this.className);
    }

    @Override
    public int hashCode() {
        return 31 * this.packageName.hashCode() + this.className.hashCode();
    }

    @Override
    public String toString() {
        return this.packageName.replace('.', '/') + "/" + this.className;
    }
}
