package k4;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.text.CharsKt;

/**
 * ActivityResultContract under its short name: y = createIntent, g0 = parseResult; and the merged
 * static l = checkRadix.
 */
public abstract class b_2 extends ActivityResultContract<Object, Object> {
    public abstract Object g0(Intent intent, int resultCode);

    public abstract Intent y(a.p_2 context, Object input);

    @Override
    public Intent createIntent(Context context, Object input) {
        return y(context instanceof a.p_2 ? (a.p_2) context : null, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return g0(intent, resultCode);
    }

    /** Returns the radix, or throws IllegalArgumentException when it is outside 2..36. */
    public static int l(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
