package app.coroutine;

/** A marker compared by identity; the kind is not kept. */
public final class Symbol {
    public final String name;

    public Symbol(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
