package a9;

/** A type: the constructor it is built from. */
public class z_2 {
    private final y0_2 constructor;

    public z_2(y0_2 constructor) {
        this.constructor = constructor;
    }

    /** The type constructor. */
    public final y0_2 L0() {
        return this.constructor;
    }
}
