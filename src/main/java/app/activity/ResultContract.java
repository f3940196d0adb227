/*
 * Adapts the activity-result API to raw intents, launching the input unchanged and returning the
 * code and data wrapped as an ActivityResult.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class ResultContract extends ActivityResultContract<Object, Object> {
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // Any input that is not an Intent throws ClassCastException here.
        return (Intent) input;
    }
}
