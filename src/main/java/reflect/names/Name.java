package reflect.names;

/** A simple name. */
public final class Name {
    private final String name;

    public Name(String name) {
        this.name = name;
    }

    /** The name as a string. */
    public String asString() {
        return this.name;
    }
}
