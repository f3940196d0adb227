package model.collections;

import java.util.ArrayList;

/**
 * Lookups and removals with an object that is not a TypeEntry return not-found (false or -1) without
 * scanning. This means null is never found, even if it was added.
 */
public final class TypedArrayList extends ArrayList implements TypeEntryList {
    public TypedArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof TypeEntry) {
            return super.contains(obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof TypeEntry) {
            return super.indexOf(obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof TypeEntry) {
            return super.lastIndexOf(obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof TypeEntry) {
            return super.remove(obj);
        }
        return false;
    }
}
