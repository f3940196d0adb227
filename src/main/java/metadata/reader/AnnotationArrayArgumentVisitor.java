package metadata.reader;

import reflect.names.ClassId;
import reflect.names.Name;

/** Visits the elements of an array argument. */
public interface AnnotationArrayArgumentVisitor {
    /** Called after the last element. */
    void visitEnd();

    /** An enum entry element. */
    void visitEnum(ClassId enumClassId, Name entryName);

    /** A class literal element. */
    void visitClassLiteral(ClassLiteralValue value);

    /** A constant element. */
    void visit(Object value);

    /** A nested annotation element; returns a visitor for it, or null. */
    AnnotationArgumentVisitor visitAnnotation(ClassId classId);
}
