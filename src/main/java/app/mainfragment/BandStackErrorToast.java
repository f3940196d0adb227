/*
 * Shows a short "Get band stacking error" toast on the owning fragment's context when run as a
 * coroutine. create ignores its value and builds a new instance for the given completion. invoke
 * runs that instance at once and returns Unit.
 */
package app.mainfragment;

import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BandStackErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment owner;

    public BandStackErrorToast(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = mainFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BandStackErrorToast(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The message text is fixed, so no detail of the failure reaches the user.
        Toast.makeText(this.owner.getContext(), "Get band stacking error", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BandStackErrorToast bandStackErrorToast = (BandStackErrorToast) create(p1, (Continuation) p2);
        bandStackErrorToast.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
