package c7;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's permission check under its short name. */
public final class c0_2 {
    private c0_2() {
    }

    public static int f(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
