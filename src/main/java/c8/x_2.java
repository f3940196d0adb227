package c8;

import reflect.names.ClassId;
import reflect.names.Name;

/** Visits the arguments of an annotation. */
public interface x_2 {
    /** Called after the last argument. */
    void a();

    /** A nested annotation argument; returns a visitor for it, or null. */
    x_2 b(ClassId classId, Name name);

    /** A constant argument. */
    void c(Object value, Name name);

    /** A class literal argument. */
    void d(Name name, o8.f_2 value);

    /** An array argument; returns a visitor for its elements, or null. */
    y_2 e(Name name);

    /** An enum entry argument. */
    void f(Name name, ClassId enumClassId, Name entryName);
}
