package store;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The recorded keys, in the order first recorded. */
public final class KeyMap {
    private final Set<String> keys = new LinkedHashSet<>();

    /** Records key; returns false when it was already recorded, so nothing changed. */
    public synchronized boolean update(String key) {
        return keys.add(key);
    }

    /** A copy of the keys, for writing. */
    public synchronized List<String> snapshot() {
        return new ArrayList<>(keys);
    }
}
