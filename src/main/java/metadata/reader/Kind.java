package metadata.reader;

import java.util.HashMap;
import java.util.Map;

/** The kind of class a metadata header describes, by its code. */
public enum Kind {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    /** The kinds by code. */
    public static final Map<Integer, Kind> BY_CODE = new HashMap<>();

    static {
        for (Kind kind : values()) {
            BY_CODE.put(kind.code, kind);
        }
    }

    public final int code;

    Kind(int code) {
        this.code = code;
    }
}
