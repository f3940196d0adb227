/*
 * Exercises FileLayout built from an Android context, where the second constructor argument picks
 * a role. With 0 it lays out report folders under the app's files directory and resolves
 * per-session files. With 1 the same fields carry tooltip window parameters and views instead. The
 * middle test covers removing a leftover folder and the null-tolerant array-to-list helper.
 */
package crashlytics.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;

import com.selvobex.ic705remote.R;
import com.selvobex.ic705remote.testing.AppTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * AppTestRunner supplies Robolectric's application and the app resources that the tooltip test
 * reads.
 */
@RunWith(AppTestRunner.class)
public class FileLayoutContextTest {

    @Test
    public void storageRoleLaysOutFoldersAndSessionFiles() {
        Context context = RuntimeEnvironment.getApplication();
        FileLayout fl = new FileLayout(context, 0);
        // reportsDir sits two levels below filesDir, and every other folder sits directly inside
        // reportsDir.
        assertEquals(context.getFilesDir(), ((File) fl.reportsDir).getParentFile().getParentFile());
        for (Object dir : Arrays.asList(fl.openSessionsDir, fl.reportsDirPriority, fl.priorityReportsDir, fl.nativeReportsDir)) {
            assertTrue(((File) dir).isDirectory());
            assertEquals(fl.reportsDir, ((File) dir).getParentFile());
        }
        // The path is openSessionsDir/s1/keys, and the call leaves the s1 folder in place on disk.
        File file = fl.sessionFile("s1", "keys");
        assertEquals(new File((File) fl.openSessionsDir, "s1/keys"), file);
        assertTrue(file.getParentFile().isDirectory());
    }

    @Test
    public void deletesOldFilesAndListsOrEmpty() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The folder is nested and holds a file, so it can only disappear if deletion walks its
        // contents.
        File old = new File(context.getFilesDir(), ".old/a");
        old.mkdirs();
        new File(old, "f").createNewFile();
        new FileLayout(context, 0).deleteSessionFiles(".old");
        assertFalse(old.getParentFile().exists());
        assertEquals(Collections.emptyList(), FileLayout.toListOrEmpty(null));
        assertEquals(Arrays.asList("x"), FileLayout.toListOrEmpty(new String[] {"x"}));
    }

    @Test
    public void tooltipRoleBuildsWindowParamsAndView() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat);
        FileLayout tooltip = new FileLayout(context, 1);
        // In role 1, openSessionsDir holds the LayoutParams for a sub-panel window titled after
        // the class and tagged with the app's package.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) tooltip.openSessionsDir;
        assertEquals("FileLayout", params.getTitle());
        assertEquals(context.getPackageName(), params.packageName);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL, params.type);
        assertEquals(R.style.Animation_AppCompat_Tooltip, params.windowAnimations);
        // rootDir is the built view, and reportsDir is the very child found under R.id.message.
        assertSame(((View) tooltip.rootDir).findViewById(R.id.message), tooltip.reportsDir);
    }
}
