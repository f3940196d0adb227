package common;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Matches event files, whose names start with "event". The mode only tells the merged filters
 * apart (2: a session's events, 3: the store's limiter); both use the same test.
 */
public final class EventFileFilter implements FilenameFilter {

    public EventFileFilter(int mode) {}

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("event");
    }
}
