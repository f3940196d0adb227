package x4;

/** A marker compared by identity; kind tells which merged role it serves. */
public final class e1_2 {
    public final String name;

    public e1_2(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
