/*
 * Gathers the String elements of an annotation array argument in visit and, at visitEnd, passes
 * them to the subclass's consume as an array in arrival order. Elements of any other type are
 * dropped.
 */
package metadata.reader;

import reflect.names.ClassId;
import reflect.names.Name;

import java.util.ArrayList;

public abstract class StringCollectingVisitor implements AnnotationArrayArgumentVisitor {
    public final ArrayList collected = new ArrayList<>();

    public abstract void consume(String[] values);

    @Override
    public final void visitEnum(ClassId id, Name name) {
    }

    @Override
    public final AnnotationArgumentVisitor visitAnnotation(ClassId id) {
        return null;
    }

    @Override
    public final void visitClassLiteral(ClassLiteralValue value) {
    }

    @Override
    public final void visit(Object obj) {
        if (obj instanceof String) {
            this.collected.add(obj);
        }
    }

    @Override
    public final void visitEnd() {
        // collected is never cleared, so a second visitEnd would pass the same strings again.
        consume((String[]) this.collected.toArray(new String[0]));
    }
}
