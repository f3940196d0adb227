package a9;

/** A simple (non-flexible) type. */
public class f0_2 extends z_2 {
    public f0_2(y0_2 constructor) {
        super(constructor);
    }
}
