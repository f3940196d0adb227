package app.mainfragment;

import radio.model.ModeData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Builds the mode label: the mode, followed by "-D" when split is true.
 */
public final class ModeLabelBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ModeData frequency;
    public boolean split;

    public ModeLabelBuilder(int resultContinuation, Continuation continuation) {
        super(resultContinuation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ModeData frequency = this.frequency;
        // The leading "" forces string concatenation. A null mode gives "null".
        return "" + frequency.mode + (this.split ? "-D" : "");
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ModeData fd = (ModeData) p1;
        boolean split = ((Boolean) p2).booleanValue();
        Continuation continuation = (Continuation) p3;
        ModeLabelBuilder modeLabelBuilder = new ModeLabelBuilder(3, continuation);
        modeLabelBuilder.frequency = fd;
        modeLabelBuilder.split = split;
        return modeLabelBuilder.invokeSuspend(Unit.INSTANCE);
    }
}
