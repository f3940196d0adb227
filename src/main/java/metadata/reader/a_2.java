package metadata.reader;

import java.util.HashMap;
import java.util.Map;

/** The kind of class a metadata header describes, by its code. */
public enum a_2 {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    /** The kinds by code. */
    public static final Map<Integer, a_2> v = new HashMap<>();

    static {
        for (a_2 kind : values()) {
            v.put(kind.code, kind);
        }
    }

    public final int code;

    a_2(int code) {
        this.code = code;
    }
}
