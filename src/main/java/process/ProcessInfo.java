/*
 * Finds the current process name, first from the Application call on API 28 and later, otherwise
 * by matching this pid among the running app processes. DEFAULT is the only instance because the
 * constructor is private.
 */
package process;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import model.ProcessDetails;

/** Looks up the details of the running process. */
public final class ProcessInfo {

    public static final ProcessInfo DEFAULT = new ProcessInfo();

    private ProcessInfo() {}

    /** Never null; the name is "" when it cannot be found. */
    public ProcessDetails lookup(Context context) {
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        if (name == null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // A null process list skips the scan and leaves the name null.
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        return new ProcessDetails(name == null ? "" : name);
    }
}
