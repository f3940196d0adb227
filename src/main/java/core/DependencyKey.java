package core;

/** Names a dependency by its interface; equal keys name the same dependency. */
public final class DependencyKey {
    private final Class<?> type;

    private DependencyKey(Class<?> type) {
        this.type = type;
    }

    public static DependencyKey of(Class<?> type) {
        return new DependencyKey(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DependencyKey && ((DependencyKey) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
