package reflect.names;

/** A class id: package name and class name, equal by value. */
public final class ClassId {
    private final String packageName;
    private final String className;

    public ClassId(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    /** The id of the top-level class with this qualified name. */
    public static ClassId topLevel(FqName fqName) {
        int dot = fqName.name.lastIndexOf('.');
        return new ClassId(dot < 0 ? "" : fqName.name.substring(0, dot), fqName.name.substring(dot + 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassId && ((ClassId) o).packageName.equals(this.packageName) && ((ClassId) o).className.equals(this.className);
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
