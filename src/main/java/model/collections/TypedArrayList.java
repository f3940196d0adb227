package model.collections;

import a9.d1_2;

import model.collections.g_2;

import java.util.ArrayList;

/**
 * Lookups and removals with an object that is not a d1_2 return not-found (false or -1) without
 * scanning. This means null is never found, even if it was added.
 */
public final class TypedArrayList extends ArrayList implements g_2 {
    public TypedArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof d1_2) {
            return super.contains((d1_2) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof d1_2) {
            return super.indexOf((d1_2) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof d1_2) {
            return super.lastIndexOf((d1_2) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof d1_2) {
            return super.remove((d1_2) obj);
        }
        return false;
    }
}
