package metadata.reader;

import reflect.names.ClassId;
import reflect.names.Name;

/** Visits the arguments of an annotation. */
public interface AnnotationArgumentVisitor {
    /** Called after the last argument. */
    void visitEnd();

    /** A nested annotation argument; returns a visitor for it, or null. */
    AnnotationArgumentVisitor visitAnnotation(ClassId classId, Name name);

    /** A constant argument. */
    void visit(Object value, Name name);

    /** A class literal argument. */
    void visitClassLiteral(Name name, ClassLiteralValue value);

    /** An array argument; returns a visitor for its elements, or null. */
    AnnotationArrayArgumentVisitor visitArray(Name name);

    /** An enum entry argument. */
    void visitEnum(Name name, ClassId enumClassId, Name entryName);
}
