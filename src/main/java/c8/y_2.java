package c8;

/** Visits the elements of an array argument. */
public interface y_2 {
    /** Called after the last element. */
    void a();

    /** An enum entry element. */
    void b(j8.b_2 enumClassId, j8.f_2 entryName);

    /** A class literal element. */
    void c(o8.f_2 value);

    /** A constant element. */
    void d(Object value);

    /** A nested annotation element; returns a visitor for it, or null. */
    x_2 e(j8.b_2 classId);
}
