package ha;

import org.koin.core.scope.Scope;

/** A koin scope. */
public final class a_2 {
    public final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
    }
}
