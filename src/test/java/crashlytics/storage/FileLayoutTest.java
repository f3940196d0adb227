/*
 * Covers three more roles of FileLayout, each set up through its no-argument or three-argument
 * constructor and raw field writes. As a dependency container, it hands out only declared keys
 * from its component source and wraps an EventPublisher on the way out. As a builder, it refuses
 * to produce a TokenResult until both required values are set. As a key tracker, it writes a
 * session's internal keys on a background worker, and only when the set changes.
 */
package crashlytics.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import core.ComponentSource;
import core.DependencyException;
import core.DependencyKey;
import core.RestrictedPublisher;

import events.EventPublisher;

import inject.DeferredValue;
import inject.ValueProvider;

import java.io.File;
import java.util.Collections;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tokens.RegistrationState;
import tokens.TokenResult;

import work.BackgroundWorker;

public class FileLayoutTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void containerRefusesUndeclaredAndHandsOnDeclared() {
        FileLayout c = new FileLayout();
        EventPublisher real = new EventPublisher() {};
        // sessionId holds the two declared plain keys; with both other sets empty, a Provider of
        // String is refused below.
        c.sessionId = Set.of(DependencyKey.of(String.class), DependencyKey.of(EventPublisher.class));
        c.openSessionsDir = Collections.emptySet();
        c.rootDir = Collections.emptySet();
        // Source that answers String with "value" and any other class with the publisher object.
        c.nativeReportsDir = new ComponentSource() {
            public Object get(Class<?> type) { return type == String.class ? "value" : real; }
            public Set<?> setOfQualified(DependencyKey d) { return null; }
            public ValueProvider getProvider(Class<?> type) { return null; }
            public DeferredValue getQualifiedDeferred(DependencyKey d) { return null; }
            public ValueProvider getQualifiedProvider(DependencyKey d) { return null; }
            public Object getQualified(DependencyKey d) { return "value"; }
        };
        assertEquals("value", c.get(String.class));
        assertEquals("value", c.getQualified(DependencyKey.of(String.class)));
        // A declared EventPublisher comes back wrapped in a RestrictedPublisher whose delegate is
        // the source's object.
        assertSame(real, ((RestrictedPublisher) c.get(EventPublisher.class)).delegate);
        try {
            c.getProvider(String.class);
            fail();
        } catch (DependencyException e) {
            // A provider request is named as Provider<type>, while a plain request below is named
            // by Class.toString.
            assertEquals("Attempting to request an undeclared dependency Provider<java.lang.String>.", e.getMessage());
        }
        try {
            c.get(Integer.class);
            fail();
        } catch (DependencyException e) {
            assertEquals("Attempting to request an undeclared dependency class java.lang.Integer.", e.getMessage());
        }
    }

    @Test
    public void buildStatusNamesMissingValues() {
        FileLayout b = new FileLayout();
        b.reportsDirPriority = 3600L;
        try {
            b.buildStatus();
            fail();
        } catch (IllegalStateException e) {
            // With only reportsDirPriority set, the message lists both missing names after the
            // colon, separated by spaces.
            assertEquals("Missing required properties: registrationStatus tokenCreationEpochInSecs", e.getMessage());
        }
        RegistrationState state = new RegistrationState() {};
        b.setRegistrationStatus(state);
        // priorityReportsDir feeds tokenCreationEpochInSecs, which is read back as a boxed Long.
        b.priorityReportsDir = 10L;
        TokenResult r = b.buildStatus();
        assertEquals(state, r.registrationStatus);
        assertEquals(Long.valueOf(10L), r.tokenCreationEpochInSecs);
    }

    @Test
    public void markSessionDoneWritesKeysOnlyWhenChanged() throws Exception {
        FileLayout store = new FileLayout();
        store.openSessionsDir = tmp.newFolder();
        BackgroundWorker worker = new BackgroundWorker();
        FileLayout keys = new FileLayout("s1", store, worker);
        File file = new File((File) store.openSessionsDir, "s1/internal-keys");

        keys.markSessionDone("a");
        // Waits for the empty task, relying on it to run after the write that markSessionDone
        // queued.
        worker.submit(() -> {}).get();
        assertEquals("[\"a\"]", EventStore.readFile(file));
        file.delete();
        // After the file is deleted, repeating a known key queues no write, so the file stays
        // absent.
        keys.markSessionDone("a");
        worker.submit(() -> {}).get();
        assertFalse(file.exists());
        keys.markSessionDone("b");
        worker.submit(() -> {}).get();
        // A new key rewrites the whole set as a JSON array, in the order the keys were added.
        assertEquals("[\"a\",\"b\"]", EventStore.readFile(file));
    }
}
