/*
 * Joins RF power, supply voltage and AF gain readings into a two-line status string. invoke takes
 * the three readings in that order plus a continuation. It stores them on a new instance and
 * returns the text that invokeSuspend builds, not Unit.
 */
package app.mainfragment;

import radio.model.AfGainData;
import radio.model.RfPowerData;
import radio.model.VdMeterLevelData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class StatusTextFormatter extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public AfGainData afGain;
    public RfPowerData rfPower;
    public VdMeterLevelData vdMeter;

    public StatusTextFormatter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        RfPowerData rfPower = this.rfPower;
        VdMeterLevelData vdMeter = this.vdMeter;
        AfGainData afGain = this.afGain;
        // String.format uses the default locale, so the decimal separator may be a comma. A
        // voltage of 13.84 gives "13.8".
        String voltage = String.format("%.1f", vdMeter.voltage);
        Intrinsics.checkNotNullExpressionValue(voltage, "format(...)");
        // For example, power 50, voltage 13.8 and gain 30 give "VD:13.8V, RF Power:50%", then a
        // newline, then "AF Gain:30%".
        return ("VD:" + voltage + "V, ") + ("RF Power:" + rfPower.powerPercentage + "%") + "\n" + ("AF Gain:" + afGain.gainPercentage + "%");
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        RfPowerData rfPowerData = (RfPowerData) p1;
        VdMeterLevelData vdMeterLevelData = (VdMeterLevelData) p2;
        AfGainData afGainData = (AfGainData) p3;
        Continuation continuation = (Continuation) p4;
        // Arity 4 counts the three readings plus the continuation.
        StatusTextFormatter statusTextFormatter = new StatusTextFormatter(4, continuation);
        statusTextFormatter.rfPower = rfPowerData;
        statusTextFormatter.vdMeter = vdMeterLevelData;
        statusTextFormatter.afGain = afGainData;
        return statusTextFormatter.invokeSuspend(Unit.INSTANCE);
    }
}
