package j8;

/** A simple name. */
public final class f_2 {
    private final String name;

    public f_2(String name) {
        this.name = name;
    }

    /** The name as a string. */
    public String b() {
        return this.name;
    }
}
