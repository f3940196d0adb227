/*
 * Records whether a repeatable-container meta-annotation appears while annotations are visited.
 * The caller supplies a shared BooleanRef and reads it afterwards. The visitor only ever sets the
 * flag to true, and it never descends into annotation arguments.
 */
package filters;

import metadata.reader.AnnotationArgumentVisitor;
import metadata.reader.AnnotationVisitor;
import metadata.reader.SourceElement;

import kotlin.jvm.internal.Intrinsics;

import reflect.names.ClassId;
import reflect.names.JvmAbi;

import kotlin.jvm.internal.Ref;

public final class FilterInterceptor implements AnnotationVisitor {
    /**
     * Owned by the caller, and only ever set to true here.
     */
    public final Ref.BooleanRef session;

    public FilterInterceptor(Ref.BooleanRef session) {
        this.session = session;
    }

    /**
     * Nothing is collected per annotation, so there is nothing to finish.
     */
    @Override
    public final void visitEnd() {
    }

    /**
     * Sets session.element once the id JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION is
     * seen. Returns null for every id.
     */
    @Override
    public final AnnotationArgumentVisitor visitAnnotation(ClassId classId, SourceElement context) {
        if (Intrinsics.areEqual(classId, JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION)) {
            this.session.element = true;
        }
        return null;
    }
}
