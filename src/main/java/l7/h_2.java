package l7;

import java.util.List;

/** A classifier declaration with its default type. */
public class h_2 {
    private final a9.f0_2 defaultType;

    public h_2(List parameters) {
        this.defaultType = new a9.f0_2(new a9.y0_2(this, parameters));
    }

    /** The default type: this classifier applied to its own parameters. */
    public final a9.f0_2 q() {
        return this.defaultType;
    }
}
