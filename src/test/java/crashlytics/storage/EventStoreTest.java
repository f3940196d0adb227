/*
 * Checks two jobs of EventStore against real files in a temporary folder. The first trims a
 * session's event files to the limit from the settings snapshot. The second orders report files
 * across the three report folders. Each test gets its store from store(), which wires four fresh
 * folders into a FileLayout, and names() reduces files to plain strings so that orders can be
 * compared.
 */
package crashlytics.storage;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.ReportEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import settings.SettingsSource;

public class EventStoreTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Callable once per test, because TemporaryFolder.newFolder throws when a folder of that name
     * already exists.
     */
    private EventStore store() throws Exception {
        FileLayout fl = new FileLayout();
        fl.openSessionsDir = tmp.newFolder("open-sessions");
        fl.reportsDirPriority = tmp.newFolder("reports");
        fl.priorityReportsDir = tmp.newFolder("priority-reports");
        fl.nativeReportsDir = tmp.newFolder("native-reports");
        // The supplier gives a cap of 2 events per session, and the first test's trimming follows
        // from that cap.
        return new EventStore(fl, () -> new SettingsSource.Snapshot(new SettingsSource.SessionLimits(2)), null);
    }

    private static List<String> names(List<File> files) {
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());
        return names;
    }

    @Test
    public void persistEventKeepsNewestEventsOfSession() throws Exception {
        EventStore store = store();
        File session = new File((File) store.fileStore.openSessionsDir, "s1");
        session.mkdirs();
        EventStore.writeFile(new File(session, "keys"), "[]");
        for (int i = 0; i < 3; i++) {
            // Only the event with timestamp 1 is flagged, and only its file name ends in an
            // underscore.
            store.persistEvent(new ReportEvent(i, "crash", Collections.singletonMap("n", "" + i)), "s1", i == 1);
        }
        List<File> files = Arrays.asList(session.listFiles());
        // Sorting by path puts event0000000001_ before event0000000002, because the digits differ
        // before the underscore is reached; keys sorts last.
        Collections.sort(files);
        // Three events against a cap of 2 means event0000000000 is dropped, while the keys file is
        // left alone.
        assertEquals(Arrays.asList("event0000000001_", "event0000000002", "keys"), names(files));
        assertEquals("{\"timestamp\":2,\"type\":\"crash\",\"data\":{\"n\":\"2\"}}", EventStore.readFile(files.get(1)));
    }

    @Test
    public void listEventFilesPutsPriorityAndNativeFirst() throws Exception {
        EventStore store = store();
        FileLayout fl = store.fileStore;
        EventStore.writeFile(new File((File) fl.priorityReportsDir, "s2"), "");
        EventStore.writeFile(new File((File) fl.nativeReportsDir, "s3"), "");
        EventStore.writeFile(new File((File) fl.reportsDirPriority, "s1"), "");
        EventStore.writeFile(new File((File) fl.reportsDirPriority, "s4"), "");
        // Native and priority reports come first, and the two plain reports come back as s4 then
        // s1, the reverse of the order they were written in.
        assertEquals(Arrays.asList("s3", "s2", "s4", "s1"), names(store.listEventFiles()));
    }
}
