package c8;

import reflect.names.ClassId;

/** Visits the annotations of a class. */
public interface z_2 {
    /** Called after the last annotation. */
    void a();

    /** Visits an annotation; returns a visitor for its arguments, or null to skip them. */
    x_2 b(ClassId classId, q7.a_2 source);
}
