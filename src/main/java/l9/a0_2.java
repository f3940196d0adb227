package l9;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Statics that the minified build merged into one class (lifecycle-runtime-ktx, flow operators, binding adapters). */
public final class a0_2 {
    private a0_2() {
    }

    public static CoroutineScope z(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Job H(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static <T> Flow<T> K(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    public static void a0(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
