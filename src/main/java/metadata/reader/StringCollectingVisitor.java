package metadata.reader;

import c8.x_2;
import c8.y_2;

import reflect.names.ClassId;
import reflect.names.Name;

import java.util.ArrayList;

public abstract class StringCollectingVisitor implements y_2 {
    public final ArrayList collected = new ArrayList<>();

    public abstract void consume(String[] values);

    @Override
    public final void b(ClassId id, Name name) {
    }

    @Override
    public final x_2 e(ClassId id) {
        return null;
    }

    @Override
    public final void c(o8.f_2 value) {
    }

    @Override
    public final void d(Object obj) {
        // Non-string values are skipped.
        if (obj instanceof String) {
            this.collected.add((String) obj);
        }
    }

    @Override
    public final void a() {
        // The list is never cleared, so reusing the visitor would pass earlier strings again.
        consume((String[]) this.collected.toArray(new String[0]));
    }
}
