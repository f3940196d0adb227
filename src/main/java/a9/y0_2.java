package a9;

import java.util.List;

/** A type constructor: its declaring classifier (may be null) and its type parameters. */
public final class y0_2 {
    private final l7.h_2 descriptor;
    private final List parameters;

    public y0_2(l7.h_2 descriptor, List parameters) {
        this.descriptor = descriptor;
        this.parameters = parameters;
    }

    /** The declaring classifier, or null. */
    public l7.h_2 j() {
        return this.descriptor;
    }

    /** The type parameters. */
    public List l() {
        return this.parameters;
    }
}
