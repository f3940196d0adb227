package app.mainfragment;

import java.util.Arrays;
import radio.model.AfGainData;
import radio.model.RfPowerData;
import radio.model.VdMeterLevelData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the status text from RF power, VD meter level and AF gain.
 */
public final class StatusTextFormatter extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public AfGainData audio;
    public RfPowerData pageState;
    public VdMeterLevelData settings;

    public StatusTextFormatter(int resultContinuation, Continuation continuation) {
        super(resultContinuation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        RfPowerData pageState = this.pageState;
        VdMeterLevelData settings = this.settings;
        AfGainData audio = this.audio;
        Object[] objArr = new Object[1];
        objArr[0] = new Float(settings.voltage);
        // "%.1f" rounds to one decimal, so 13.75 becomes "13.8". It uses the default locale, so
        // the decimal separator can be a comma.
        String voltage = String.format("%.1f", Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(voltage, "format(...)");
        // Power 50 and gain 30 give "VD:13.8V, RF Power:50%" then a newline and "AF Gain:30%".
        return ("VD:" + voltage + "V, ") + ("RF Power:" + pageState.powerPercentage + "%") + "\n" + ("AF Gain:" + audio.gainPercentage + "%");
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        RfPowerData rfPowerData = (RfPowerData) p1;
        VdMeterLevelData vdMeterLevelData = (VdMeterLevelData) p2;
        AfGainData afGainData = (AfGainData) p3;
        Continuation continuation = (Continuation) p4;
        StatusTextFormatter statusTextFormatter = new StatusTextFormatter(4, continuation);
        statusTextFormatter.pageState = rfPowerData;
        statusTextFormatter.settings = vdMeterLevelData;
        statusTextFormatter.audio = afGainData;
        return statusTextFormatter.invokeSuspend(Unit.INSTANCE);
    }
}
