package metadata.reader;

import c8.x_2;
import c8.y_2;

import java.util.ArrayList;

public abstract class StringCollectingVisitor implements y_2 {
    public final ArrayList collected = new ArrayList<>();

    public abstract void consume(String[] values);

    @Override
    public final void b(j8.b_2 id, j8.f_2 name) {
    }

    @Override
    public final x_2 e(j8.b_2 id) {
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
