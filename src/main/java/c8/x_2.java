package c8;

/** Visits the arguments of an annotation. */
public interface x_2 {
    /** Called after the last argument. */
    void a();

    /** A nested annotation argument; returns a visitor for it, or null. */
    x_2 b(j8.b_2 classId, j8.f_2 name);

    /** A constant argument. */
    void c(Object value, j8.f_2 name);

    /** A class literal argument. */
    void d(j8.f_2 name, o8.f_2 value);

    /** An array argument; returns a visitor for its elements, or null. */
    y_2 e(j8.f_2 name);

    /** An enum entry argument. */
    void f(j8.f_2 name, j8.b_2 enumClassId, j8.f_2 entryName);
}
