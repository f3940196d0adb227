/*
 * Turns a knob rotation into a frequency request to the radio. onRotate scales the delta by the
 * displayed step size and adds it to the last replayed frequency from the connection. It then
 * snaps the sum to the step grid and keeps it within the view model's band limits before sending
 * it. A missing display value, connection or replayed frequency makes the rotation do nothing,
 * while an unset range throws.
 */
package app.mainfragment;

import app.bluetooth.DeviceConnection;
import app.display.DisplayValue;
import event.Envelope;
import app.knob.KnobListener;
import radio.model.BandLimits;
import radio.model.Frequency;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StepTuneHandler implements KnobListener {
    public final MainFragment owner;

    public StepTuneHandler(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    public final void onRotate(int delta) {
        MainFragment mainFragment = this.owner;
        DisplayValue display = (DisplayValue) mainFragment.getViewModel().displayFlow.getValue();
        if (display != null) {
            MainViewModel viewModel = mainFragment.getViewModel();
            // A negative delta gives a negative step, so the snap below moves down. A zero delta
            // or step size makes the step 0, and the division below then throws an
            // ArithmeticException.
            int stepHz = delta * display.stepSize;
            DeviceConnection deviceConnection = viewModel.connection;
            if (deviceConnection != null) {
                // Only the newest replayed frequency is used; an empty replay cache means no known
                // frequency, and the rotation is ignored.
                Envelope envelope = (Envelope) CollectionsKt.lastOrNull(deviceConnection.getFrequencyFlow().getReplayCache());
                Frequency f;
                if (envelope != null) {
                    f = (Frequency) envelope.value;
                } else {
                    f = null;
                }
                if (f != null) {
                    DeviceConnection connection = viewModel.connection;
                    if (connection != null) {
                        BandLimits bandLimits = viewModel.range;
                        if (bandLimits == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("range");
                            throw null;
                        }
                        // Worked example: hz 7,000,500 with step 1000 gives (7,001,500 / 1000) *
                        // 1000 = 7,001,000. With step -1000 it gives 6,999,000, because long
                        // division truncates toward zero.
                        long step = stepHz;
                        long hz = f.hz;
                        // Snap to the step grid, stay at or above 30 kHz, jump across the
                        // range between minFrequency and maxFrequency, and clamp to altMaxFrequency.
                        long input = (hz + step) / step * step;
                        long min = 30000L;
                        if (input >= 30000L) {
                            min = bandLimits.minFrequency;
                            long high = bandLimits.maxFrequency;
                            // From at or below minFrequency, a step upward past it lands on
                            // maxFrequency.
                            if (hz <= min && input > min) {
                                input = high;
                            } else if (hz < high || input >= high) {
                                long high2 = bandLimits.altMaxFrequency;
                                if (input > high2) {
                                    input = high2;
                                }
                            } else {
                                input = min;
                            }
                        } else {
                            // Any result under 30 kHz becomes exactly 30000.
                            input = min;
                        }
                        connection.sendFrequency(input);
                    }
                }
            }
        }
    }
}
