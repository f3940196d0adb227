package c8;

/** Visits the annotations of a class. */
public interface z_2 {
    /** Called after the last annotation. */
    void a();

    /** Visits an annotation; returns a visitor for its arguments, or null to skip them. */
    x_2 b(j8.b_2 classId, q7.a_2 source);
}
