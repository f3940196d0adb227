package metadata.reader;

import reflect.names.ClassId;

/** Visits the annotations of a class. */
public interface AnnotationVisitor {
    /** Called after the last annotation. */
    void visitEnd();

    /** Visits an annotation; returns a visitor for its arguments, or null to skip them. */
    AnnotationArgumentVisitor visitAnnotation(ClassId classId, SourceElement source);
}
