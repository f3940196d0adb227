/*
 * Holds seven untyped slots whose meaning depends on the constructor: the file-based one builds a
 * Crashlytics storage tree under the app files directory, type 1 prepares a tooltip window, and
 * the three-argument one holds key stores, a state holder and a background worker. Each method
 * casts the slots to the types its own path needs, so it works only on an instance set up that
 * way. EventStore uses sessionFile and the directory slots; the dependency accessors check a
 * declared-key set and delegate to the ComponentSource in nativeReportsDir; markSessionDone
 * updates the KeyedValues in reportsDirPriority and schedules a write on the worker in reportsDir.
 */
package crashlytics.storage;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvobex.ic705remote.R;

import common.Hashes;

import core.ComponentSource;
import core.DependencyException;
import core.DependencyKey;
import core.RestrictedPublisher;

import events.EventPublisher;

import inject.DeferredValue;
import inject.ValueProvider;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import metadata.KeyedValues;

import process.ProcessInfo;

import state.StateHolder;

import store.MetadataStore;

import tasks.KeyWriteTask;

import text.Texts;

import tokens.RegistrationState;
import tokens.TokenResult;

import work.BackgroundWorker;

// The fields are untyped because each constructor gives them a different role.
public final class FileLayout implements ComponentSource {
    public Object rootDir;
    public Object reportsDir;

    public Object openSessionsDir;
    public Object reportsDirPriority;
    public Object nativeReportsDir;
    public Object priorityReportsDir;
    public Object sessionId;

    /**
     * Any type other than 1 builds the storage tree; only type 1 fills the slots with tooltip
     * window state.
     */
    public FileLayout(Context context, int type) {
        if (type != 1) {
            // The process name is kept in sessionId and picks the storage subdirectory; an empty
            // name falls back to one fixed directory name.
            sessionId = ProcessInfo.DEFAULT.lookup(context).processName;
            rootDir = context.getFilesDir();

            final String storageSubdirName;
            if (!((String) sessionId).isEmpty()) {
                // Long process names are hashed, others get unsafe characters replaced.
                final String processName = (String) sessionId;
                // Example: "com.example:remote" has 18 characters, so the colon becomes "_",
                // giving .crashlytics.v3/com.example_remote; a name of 41 or more characters is
                // replaced by its hash.
                storageSubdirName =
                        ".crashlytics.v3"
                                + File.separator
                                + (processName.length() > 40
                                ? Hashes.hash(processName)
                                : processName.replaceAll("[^a-zA-Z0-9.]", "_"));
            } else {
                storageSubdirName = ".com.google.firebase.crashlytics.files.v1";
            }

            // rootDir keeps the app files directory while reportsDir becomes the root of the
            // storage tree, and the four subdirectories are created under it; ensureDirectory
            // replaces any plain file sitting at one of these paths.
            File rootDir_ = new File((File) rootDir, storageSubdirName);
            ensureDirectory(rootDir_);
            reportsDir = rootDir_;

            File openSessionsDir_ = new File((File) reportsDir, "open-sessions");
            ensureDirectory(openSessionsDir_);
            openSessionsDir = openSessionsDir_;

            File reportsDirPriority_ = new File((File) reportsDir, "reports");
            ensureDirectory(reportsDirPriority_);
            reportsDirPriority = reportsDirPriority_;

            File priorityReportsDir_ = new File((File) reportsDir, "priority-reports");
            ensureDirectory(priorityReportsDir_);
            priorityReportsDir = priorityReportsDir_;

            File nativeReportsDir_ = new File((File) reportsDir, "native-reports");
            ensureDirectory(nativeReportsDir_);
            nativeReportsDir = nativeReportsDir_;
            // Returning here keeps the tooltip setup below from overwriting the directory slots.
            return;
        }
        // In the tooltip layout openSessionsDir holds the window parameters, sessionId the
        // context, rootDir the inflated view and reportsDir its message TextView.
        openSessionsDir = new WindowManager.LayoutParams();
        reportsDirPriority = new Rect();
        priorityReportsDir = new int[2];
        nativeReportsDir = new int[2];
        this.sessionId = context;
        final View tooltipView =
                LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.rootDir = tooltipView;
        this.reportsDir = (TextView) tooltipView.findViewById(R.id.message);
        ((WindowManager.LayoutParams) openSessionsDir).setTitle(FileLayout.class.getSimpleName());
        ((WindowManager.LayoutParams) openSessionsDir).packageName = ((Context) this.sessionId).getPackageName();
        ((WindowManager.LayoutParams) openSessionsDir).type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        ((WindowManager.LayoutParams) openSessionsDir).width = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) openSessionsDir).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) openSessionsDir).format = PixelFormat.TRANSLUCENT;
        ((WindowManager.LayoutParams) openSessionsDir).windowAnimations = R.style.Animation_AppCompat_Tooltip;
        ((WindowManager.LayoutParams) openSessionsDir).flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    /**
     * reportsDirPriority holds the KeyedValues that markSessionDone updates and reportsDir the
     * worker it submits writes to; rootDir wraps the given layout in a MetadataStore.
     */
    public FileLayout(String sessionId, FileLayout fileStore, BackgroundWorker backgroundWorker) {
        openSessionsDir = new KeyedValues(this, false);
        reportsDirPriority = new KeyedValues(this, true);
        priorityReportsDir = new StateHolder();
        nativeReportsDir = new AtomicMarkableReference<>(null, false);
        this.sessionId = sessionId;
        rootDir = new MetadataStore(fileStore);
        reportsDir = backgroundWorker;
    }

    /**
     * Leaves every slot null; buildStatus names the required slots that are still unset.
     */
    public FileLayout() {}

    /**
     * Returns openSessionsDir/sessionId/name, creating the session directory first; the mkdirs
     * result is ignored, so a failure only shows when the caller writes the file.
     */
    public final File sessionFile(String sessionId, String name) {
        final File dir = new File((File) openSessionsDir, sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Synchronized on the class, so two threads can't interleave the exists, delete and mkdirs
     * steps. A failure to create the directory is logged, not thrown, and the caller carries on.
     */
    public static synchronized void ensureDirectory(File dir) {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return;
            }
            final String message =
                    "Unexpected non-directory file: "
                            + dir
                            + "; deleting file and creating new directory.";

            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // Delete non-directory files blocking the desired location.
            dir.delete();
        }

        if (!dir.mkdirs()) {
            final String errMessage = "Could not create Crashlytics-specific directory: " + dir;
            Log.e("FirebaseCrashlytics", errMessage, null);
        }
    }

    /**
     * listFiles returns null when the path is not a readable directory; this turns that into an
     * empty list. Arrays.asList gives a fixed-size list, so callers may sort it but not add to or
     * remove from it.
     */
    public static List toListOrEmpty(Object[] refs) {
        return refs == null ? Collections.emptyList() : Arrays.asList(refs);
    }

    /**
     * Children are removed first because File.delete fails on a non-empty directory. Only the
     * top-level result is returned; a child that could not be deleted shows up as the parent's
     * delete returning false.
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        File[] files = fileOrDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                FileLayout.deleteRecursively(file);
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * Resolves sessionId against rootDir and logs at debug level only when the path existed and
     * was fully removed; a failed delete is silent.
     */
    public final void deleteSessionFiles(String sessionId) {
        File fileOrDirectory = new File((File) rootDir, sessionId);
        if (fileOrDirectory.exists() && FileLayout.deleteRecursively(fileOrDirectory)) {
            final String message = "Deleted previous Crashlytics file system: " + fileOrDirectory.getPath();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    @Override
    public final Object get(Class interfaceClazz) {
        // The requested class must be among the declared keys held in sessionId, or a
        // DependencyException is thrown before the delegate is asked.
        if (!((Set) sessionId).contains(DependencyKey.of(interfaceClazz))) {
            throw new DependencyException(
                    String.format("Attempting to request an undeclared dependency %s.", interfaceClazz));
        }
        Object value = ((ComponentSource) nativeReportsDir).get(interfaceClazz);
        if (!interfaceClazz.equals(EventPublisher.class)) {
            return value;
        }
        // Event publishers are only handed out through a restricted wrapper around the real one.
        EventPublisher publisher = (EventPublisher) value;
        return new RestrictedPublisher(publisher);
    }

    /**
     * Each accessor checks its own declared-key set: plain values in sessionId, sets in
     * openSessionsDir, Deferred in reportsDir and Provider in rootDir; all then delegate to
     * nativeReportsDir.
     */
    @Override
    public final Set setOfQualified(DependencyKey dependency) {
        if (!((Set) openSessionsDir).contains(dependency)) {
            throw new DependencyException(
                    String.format("Attempting to request an undeclared dependency Set<%s>.", dependency));
        }
        return ((ComponentSource) nativeReportsDir).setOfQualified(dependency);
    }

    @Override
    public final ValueProvider getProvider(Class interfaceClazz) {
        // Converts the class to a key, so the request passes the same Provider check as
        // getQualifiedProvider.
        return getQualifiedProvider(DependencyKey.of(interfaceClazz));
    }

    @Override
    public final DeferredValue getQualifiedDeferred(DependencyKey dependency) {
        if (!((Set) reportsDir).contains(dependency)) {
            throw new DependencyException(
                    String.format(
                            "Attempting to request an undeclared dependency Deferred<%s>.",
                            dependency));
        }
        return ((ComponentSource) nativeReportsDir).getQualifiedDeferred(dependency);
    }

    @Override
    public final ValueProvider getQualifiedProvider(DependencyKey dependency) {
        if (!((Set) rootDir).contains(dependency)) {
            throw new DependencyException(
                    String.format(
                            "Attempting to request an undeclared dependency Provider<%s>.",
                            dependency));
        }
        return ((ComponentSource) nativeReportsDir).getQualifiedProvider(dependency);
    }

    @Override
    public final Object getQualified(DependencyKey dependency) {
        // Unlike get, this returns the delegate's value as is, even for an EventPublisher key.
        if (!((Set) sessionId).contains(dependency)) {
            throw new DependencyException(
                    String.format("Attempting to request an undeclared dependency %s.", dependency));
        }
        return ((ComponentSource) nativeReportsDir).getQualified(dependency);
    }

    /**
     * registrationStatus, expiresInSecs and tokenCreationEpochInSecs are required; the other slots
     * may be null. Example: with rootDir and reportsDirPriority unset, missing becomes "
     * registrationStatus expiresInSecs" and the exception message lists both.
     */
    public final TokenResult buildStatus() {
        String missing;
        if (rootDir == null) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (reportsDirPriority == null) {
            missing = missing.concat(" expiresInSecs");
        }
        if (priorityReportsDir == null) {
            missing = Texts.append(missing, " tokenCreationEpochInSecs");
        }
        if (missing.isEmpty()) {
            // Each slot must hold the type named in its cast, or this throws ClassCastException.
            return new TokenResult((String) sessionId, (RegistrationState) rootDir, (String) reportsDir, (String) openSessionsDir, (Long) reportsDirPriority, (Long) priorityReportsDir, (String) nativeReportsDir);
        } else {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
    }

    public final DeferredValue getDeferred(Class interfaceClazz) {
        return getQualifiedDeferred(DependencyKey.of(interfaceClazz));
    }

    /**
     * The key update and the mark are made under the KeyedValues lock; if update reports no
     * change, nothing is marked or scheduled.
     */
    public final void markSessionDone(String sessionId) {
        KeyedValues internalKeys = (KeyedValues) reportsDirPriority;
        synchronized (internalKeys) {
            if (!internalKeys.keys.getReference().update(sessionId)) {
                return;
            }
            internalKeys.keys.set(internalKeys.keys.getReference(), true);
        }

        final KeyWriteTask task = new KeyWriteTask(2, internalKeys);
        AtomicReference<Object> pendingWrite = internalKeys.pendingWrite;
        // Only one write is scheduled while an earlier one is still pending.
        do {
            if (pendingWrite.compareAndSet(null, task)) {
                ((BackgroundWorker) internalKeys.owner.reportsDir).submit(task);
                break;
            }
        } while (pendingWrite.get() == null);
    }

    public final Set getDependencySet(Class interfaceClazz) {
        return setOfQualified(DependencyKey.of(interfaceClazz));
    }

    /**
     * Rejects null with a NullPointerException naming the property.
     */
    public final void setRegistrationStatus(RegistrationState registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        } else {
            this.rootDir = registrationStatus;
        }
    }
}
