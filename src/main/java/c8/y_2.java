package c8;

import reflect.names.ClassId;
import reflect.names.Name;

/** Visits the elements of an array argument. */
public interface y_2 {
    /** Called after the last element. */
    void a();

    /** An enum entry element. */
    void b(ClassId enumClassId, Name entryName);

    /** A class literal element. */
    void c(o8.f_2 value);

    /** A constant element. */
    void d(Object value);

    /** A nested annotation element; returns a visitor for it, or null. */
    x_2 e(ClassId classId);
}
