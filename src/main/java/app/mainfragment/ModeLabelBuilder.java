/*
 * Combines a ModeData and a data-mode flag into one label string. invoke builds a new instance,
 * fills both fields, and returns the string straight from invokeSuspend rather than Unit.
 */
package app.mainfragment;

import radio.model.ModeData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Builds the mode label: the mode, followed by "-D" when dataMode is true.
 */
public final class ModeLabelBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ModeData mode;
    public boolean dataMode;

    public ModeLabelBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ModeData mode = this.mode;
        // Concatenation turns mode.mode into text. For example, a mode that prints as LSB gives
        // "LSB-D" when dataMode is true and "LSB" when it is false.
        return "" + mode.mode + (this.dataMode ? "-D" : "");
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ModeData modeData = (ModeData) p1;
        boolean dataMode = ((Boolean) p2).booleanValue();
        Continuation continuation = (Continuation) p3;
        // Arity 3 counts the two inputs plus the continuation.
        ModeLabelBuilder modeLabelBuilder = new ModeLabelBuilder(3, continuation);
        modeLabelBuilder.mode = modeData;
        modeLabelBuilder.dataMode = dataMode;
        return modeLabelBuilder.invokeSuspend(Unit.INSTANCE);
    }
}
