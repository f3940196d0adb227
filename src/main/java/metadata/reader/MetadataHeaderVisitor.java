package metadata.reader;

import c8.x_2;
import c8.y_2;

import reflect.names.ClassId;
import reflect.names.Name;

import metadata.reader.a_2;
import metadata.reader.c_2;
import metadata.reader.e_2;
import metadata.reader.f_2;

/**
 * Kind 0 reads the short keys, kind 1 reads no scalar values, and any other kind reads the long
 * field names.
 */
public final class MetadataHeaderVisitor implements x_2 {
    public final f_2 target;
    public int kind;

    @Override
    public x_2 b(ClassId id, Name name) {
        return null;
    }

    @Override
    public void c(Object obj, Name name) {
        switch (this.kind) {
            case 0:
                String key = name.asString();
                if ("k".equals(key)) {
                    if (obj instanceof Integer) {
                        // A code that maps to null falls back to UNKNOWN, so h is still assigned.
                        a_2 headerKind = (a_2) a_2.v.get(((Number) obj).intValue());
                        f_2 header = this.target;
                        if (headerKind == null) {
                            headerKind = a_2.UNKNOWN;
                        }
                        header.h = headerKind;
                    }
                } else if ("mv".equals(key)) {
                    if (obj instanceof int[]) {
                        this.target.a = (int[]) obj;
                    }
                } else if ("xs".equals(key)) {
                    if (obj instanceof String) {
                        String str = (String) obj;
                        // Empty strings are ignored, so any value already stored is kept. The "pn"
                        // branch below follows the same rule.
                        if (!str.isEmpty()) {
                            this.target.b = str;
                        }
                    }
                } else if ("xi".equals(key)) {
                    if (obj instanceof Integer) {
                        this.target.c = (Integer) obj;
                    }
                } else if ("pn".equals(key) && (obj instanceof String)) {
                    String str2 = (String) obj;
                    if (!str2.isEmpty()) {
                        this.target.d = str2;
                    }
                }
                break;
            case 1:
                break;
            default:
                String field = name.asString();
                if ("version".equals(field)) {
                    if (obj instanceof int[]) {
                        this.target.a = (int[]) obj;
                    }
                } else if ("multifileClassName".equals(field)) {
                    // Unlike "xs", a non-string value here overwrites b with null.
                    this.target.b = obj instanceof String ? (String) obj : null;
                }
                break;
        }
    }

    @Override
    public void d(Name name, o8.f_2 value) {
    }

    @Override
    public y_2 e(Name name) {
        switch (this.kind) {
            case 0:
                String key = name.asString();
                // "d1" and "d2" get different collector variants. Other names get no collector.
                return "d1".equals(key) ? new c_2(this, 0) : "d2".equals(key) ? new c_2(this, 1) : null;
            case 1:
                return "b".equals(name.asString()) ? new c_2(this, 2) : null;
            default:
                String field = name.asString();
                // "data" and "filePartClassNames" share collector variant 0, while "strings" uses
                // variant 1.
                return ("data".equals(field) || "filePartClassNames".equals(field)) ? new e_2(this, 0) : "strings".equals(field) ? new e_2(this, 1) : null;
        }
    }

    @Override
    public void f(Name name, ClassId id, Name entryName) {
    }

    @Override
    public final void a() {
    }

    public MetadataHeaderVisitor(f_2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // Kinds other than 1 and 2 fall back to 0; the mask argument is not used.
    public MetadataHeaderVisitor(f_2 target, int kind, int mask) {
        this(target, kind == 1 ? 1 : kind == 2 ? 2 : 0);
    }
}
