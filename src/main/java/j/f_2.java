package j;

/** A type resolver holding its upper-bound eraser. */
public final class f_2 {
    public final a9.c1_2 d;

    public f_2(a9.c1_2 d) {
        this.d = d;
    }
}
