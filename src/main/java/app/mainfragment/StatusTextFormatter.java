package app.mainfragment;

import java.util.Arrays;
import radio.model.AfGainData;
import radio.model.RfPowerData;
import radio.model.VdMeterLevelData;

/**
 * Builds the status text from RF power, VD meter level and AF gain.
 */
public final class StatusTextFormatter extends q6.h_2 implements v6.e_2 {
    public AfGainData audio;
    public RfPowerData pageState;
    public VdMeterLevelData settings;

    public StatusTextFormatter(int resultContinuation, o6.e_2 continuation) {
        super(resultContinuation, continuation);
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        RfPowerData pageState = this.pageState;
        VdMeterLevelData settings = this.settings;
        AfGainData audio = this.audio;
        Object[] objArr = new Object[1];
        objArr[0] = new Float(settings.voltage);
        // "%.1f" rounds to one decimal, so 13.75 becomes "13.8". It uses the default locale, so
        // the decimal separator can be a comma.
        String voltage = String.format("%.1f", Arrays.copyOf(objArr, 1));
        p4.l_2.k(voltage, "format(...)");
        // Power 50 and gain 30 give "VD:13.8V, RF Power:50%" then a newline and "AF Gain:30%".
        return ("VD:" + voltage + "V, ") + ("RF Power:" + pageState.powerPercentage + "%") + "\n" + ("AF Gain:" + audio.gainPercentage + "%");
    }

    @Override
    public final Object l(Object p1, Object p2, Object p3, Object p4) {
        RfPowerData rfPowerData = (RfPowerData) p1;
        VdMeterLevelData vdMeterLevelData = (VdMeterLevelData) p2;
        AfGainData afGainData = (AfGainData) p3;
        o6.e_2 continuation = (o6.e_2) p4;
        StatusTextFormatter statusTextFormatter = new StatusTextFormatter(4, continuation);
        statusTextFormatter.pageState = rfPowerData;
        statusTextFormatter.settings = vdMeterLevelData;
        statusTextFormatter.audio = afGainData;
        return statusTextFormatter.j(l6.n_2.a);
    }
}
