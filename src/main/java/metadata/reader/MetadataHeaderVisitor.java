/*
 * Reads the arguments of a metadata annotation into the KotlinClassHeader target, with kind
 * choosing which argument names count. Kind 0 takes short keys (k, mv, xs, xi, pn and arrays d1,
 * d2), kind 1 takes only the array b, and any other kind takes long names (version,
 * multifileClassName and arrays data, filePartClassNames, strings). visit writes scalar values
 * straight into target fields. visitArray hands array arguments to a HeaderArrayCollector built
 * with this visitor and a slot number. Values of an unexpected type are skipped, and nested
 * annotations, enums and class literals are ignored.
 */
package metadata.reader;

import reflect.names.ClassId;
import reflect.names.Name;

public final class MetadataHeaderVisitor implements AnnotationArgumentVisitor {
    public final KotlinClassHeader target;
    public int kind;

    @Override
    public AnnotationArgumentVisitor visitAnnotation(ClassId id, Name name) {
        // Returning null means arguments of nested annotations are not read.
        return null;
    }

    @Override
    public void visit(Object obj, Name name) {
        // kind is read on every call, so changing this public field between calls changes which
        // keys are accepted.
        switch (this.kind) {
            case 0:
                String key = name.asString();
                if ("k".equals(key)) {
                    // A non-Integer value leaves target.kind as it was.
                    if (obj instanceof Integer) {
                        // A code that maps to null falls back to UNKNOWN, so kind is still assigned.
                        Kind headerKind = Kind.BY_CODE.get(((Number) obj).intValue());
                        if (headerKind == null) {
                            headerKind = Kind.UNKNOWN;
                        }
                        this.target.kind = headerKind;
                    }
                } else if ("mv".equals(key)) {
                    if (obj instanceof int[]) {
                        this.target.metadataVersion = (int[]) obj;
                    }
                } else if ("xs".equals(key)) {
                    if (obj instanceof String) {
                        String str = (String) obj;
                        // An empty string is skipped, so extraString keeps whatever it already
                        // held.
                        if (!str.isEmpty()) {
                            this.target.extraString = str;
                        }
                    }
                } else if ("xi".equals(key)) {
                    if (obj instanceof Integer) {
                        this.target.extraInt = (Integer) obj;
                    }
                } else if ("pn".equals(key) && (obj instanceof String)) {
                    String str = (String) obj;
                    if (!str.isEmpty()) {
                        this.target.packageName = str;
                    }
                }
                break;
            case 1:
                // Kind 1 reads no scalar arguments; its only argument, the array b, is handled in
                // visitArray.
                break;
            default:
                String field = name.asString();
                if ("version".equals(field)) {
                    if (obj instanceof int[]) {
                        this.target.metadataVersion = (int[]) obj;
                    }
                } else if ("multifileClassName".equals(field)) {
                    // Unlike "xs", a non-string value here overwrites extraString with null.
                    this.target.extraString = obj instanceof String ? (String) obj : null;
                }
                break;
        }
    }

    @Override
    public void visitClassLiteral(Name name, ClassLiteralValue value) {
    }

    @Override
    public AnnotationArrayArgumentVisitor visitArray(Name name) {
        switch (this.kind) {
            case 0:
                String key = name.asString();
                // d1 gets slot 0 and d2 gets slot 1. Any other name gets null, so its elements are
                // not collected.
                return "d1".equals(key) ? new HeaderArrayCollector(this, 0) : "d2".equals(key) ? new HeaderArrayCollector(this, 1) : null;
            case 1:
                return "b".equals(name.asString()) ? new HeaderArrayCollector(this, 2) : null;
            default:
                String field = name.asString();
                // data and filePartClassNames both get slot 0, and strings gets slot 1, which are
                // the numbers d1 and d2 use under kind 0.
                return ("data".equals(field) || "filePartClassNames".equals(field)) ? new HeaderArrayCollector(this, 0) : "strings".equals(field) ? new HeaderArrayCollector(this, 1) : null;
        }
    }

    @Override
    public void visitEnum(Name name, ClassId id, Name entryName) {
    }

    @Override
    public final void visitEnd() {
    }

    public MetadataHeaderVisitor(KotlinClassHeader target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // Kinds other than 1 and 2 fall back to 0; the mask argument is not used.
    public MetadataHeaderVisitor(KotlinClassHeader target, int kind, int mask) {
        this(target, kind == 1 ? 1 : kind == 2 ? 2 : 0);
    }
}
