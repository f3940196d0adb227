package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name. Mode 3 (event files): ascending by the first 15 characters, "event" plus
 * the 10-digit counter, so the oldest event comes first whatever its priority suffix. Mode 4
 * (report files named by session id): descending by name, so the latest session comes first.
 */
public final class FileComparator implements Comparator<File> {
    private final int mode;

    public FileComparator(int mode) {
        if (mode != 3 && mode != 4) {
            throw new IllegalArgumentException("Unknown mode " + mode);
        }
        this.mode = mode;
    }

    @Override
    public int compare(File f1, File f2) {
        if (mode == 4) {
            return f2.getName().compareTo(f1.getName());
        }
        return eventName(f1).compareTo(eventName(f2));
    }

    private static String eventName(File file) {
        String name = file.getName();
        return name.length() > 15 ? name.substring(0, 15) : name;
    }
}
