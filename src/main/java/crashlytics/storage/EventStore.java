/*
 * Saves report events as UTF-8 JSON files in per-session directories and trims each session to an
 * event limit read from settings. persistEvent encodes the event, names the file from this store's
 * counter, writes it through FileLayout.sessionFile and then prunes that session's directory, so
 * pruning runs even when the write fails. listEventFiles reads three directory slots of the
 * FileLayout, so the layout must have been built by its file-based constructor. The static helpers
 * read, write or delete whole files.
 */
package crashlytics.storage;

import android.util.Log;

import settings.SettingsSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import common.EventFileFilter;
import common.SessionSubscriber;

import model.ReportEvent;

import serialization.ReportJson;

import sorting.FileComparator;

import text.Texts;

public final class EventStore {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static final int MAX_EVENT_FILES = 15;

    public static final ReportJson eventEncoder = new ReportJson();
    public static final FileComparator eventComparator = new FileComparator(4);
    public static final EventFileFilter eventLimiter = new EventFileFilter(3);

    public final FileLayout fileStore;

    /**
     * Starts at 0 for each store; getAndIncrement gives every call its own number even across
     * threads, which keeps event file names distinct within one store.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public final SettingsSource settings;

    public final SessionSubscriber sessionData;


    public EventStore(
            FileLayout fileStore,
            SettingsSource settings,
            SessionSubscriber sessionData) {
        this.fileStore = fileStore;
        this.settings = settings;
        this.sessionData = sessionData;
    }

    /**
     * The result of each delete is ignored, so a file that can't be removed stays behind and no
     * error is reported.
     */
    public static void deleteFiles(List<File> files) {
        for (File f : files) {
            //noinspection ResultOfMethodCallIgnored
            f.delete();
        }
    }


    /**
     * All bytes are collected first and decoded once, so a multi-byte UTF-8 character split across
     * two 8192-byte reads still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        final byte[] buffer = new byte[8192];
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            int bytesRead;
            while ((bytesRead = fileInputStream.read(buffer)) > 0) {
                bos.write(buffer, 0, bytesRead);
            }
            return new String(bos.toByteArray(), UTF8);
        }
    }

    /**
     * FileOutputStream truncates an existing file and closing the writer flushes it, so once this
     * returns the file holds exactly value.
     */
    public static void writeFile(File file, String value) throws IOException {
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            writer.write(value);
        }
    }

    public final ArrayList<File> listEventFiles() {
        final ArrayList<File> sessionOutstandingFiles = new ArrayList<>();

        // The priority-reports and native-reports files are sorted together; the reports directory
        // is sorted on its own and appended after them, so its files always come last. A directory
        // that can't be listed adds nothing.
        sessionOutstandingFiles.addAll(FileLayout.toListOrEmpty(((File) fileStore.priorityReportsDir).listFiles()));
        sessionOutstandingFiles.addAll(FileLayout.toListOrEmpty(((File) fileStore.nativeReportsDir).listFiles()));

        Collections.sort(sessionOutstandingFiles, eventComparator);

        List<File> temporary = FileLayout.toListOrEmpty(((File) fileStore.reportsDirPriority).listFiles());
        Collections.sort(temporary, eventComparator);
        sessionOutstandingFiles.addAll(temporary);

        return sessionOutstandingFiles;
    }

    public final void persistEvent(ReportEvent event, String sessionId, boolean isHighPriority) {
        final int maxEventsToKeep = settings.current().sessionLimits.maxEvents;

        final String json = ReportJson.ENCODER.encode(event);

        // Example: counter value 7 on a high-priority event gives the parts "event", "0000000007"
        // and "_"; other events get no suffix.
        final String fileName =
                Texts.concat("event", String.format(Locale.US, "%010d", eventCounter.getAndIncrement()), isHighPriority ? "_" : "");

        try {
            writeFile(fileStore.sessionFile(sessionId, fileName), json);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        capAndCountEventFiles(sessionId, new EventFileFilter(2), maxEventsToKeep);
    }

    // Deletes the oldest event files of the session until at most maxFiles remain.
    private void capAndCountEventFiles(
            String sessionId, EventFileFilter filter, int maxFiles) {
        final File sessionDir = new File((File) fileStore.openSessionsDir, sessionId);
        sessionDir.mkdirs();
        final List<File> eventFiles =
                FileLayout.toListOrEmpty(sessionDir.listFiles(filter));
        Collections.sort(eventFiles, new FileComparator(3));
        // The loop walks the files in comparator order, deleting each until the count is down to
        // maxFiles; with 18 files and a limit of 15, the first three in that order are removed.
        int numEventsCapped = eventFiles.size();

        for (File f : eventFiles) {
            if (numEventsCapped <= maxFiles) {
                break;
            }
            FileLayout.deleteRecursively(f);
            numEventsCapped--;
        }
    }
}
