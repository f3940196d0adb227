package app.mainfragment;

import app.bluetooth.DeviceConnection;
import app.display.DisplayValue;
import event.Envelope;
import app.knob.KnobListener;
import radio.model.BandLimits;
import radio.model.Frequency;

/**
 * Turns knob rotation into a tuning command: delta detents times the displayed step.
 */
public final class StepTuneHandler implements KnobListener {
    public final MainFragment $radio;

    public StepTuneHandler(MainFragment mainFragment) {
        this.$radio = mainFragment;
    }

    public final void onRotate(int delta) {
        int i = MainFragment.DEFAULT_FLAG;
        MainFragment mainFragment = this.$radio;
        DisplayValue display = (DisplayValue) mainFragment.getViewModel().displayFlow.d();
        // With no display value, no connection, no current frequency or no second connection, the
        // rotation is dropped and nothing is sent.
        if (display != null) {
            MainViewModel viewModel = mainFragment.getViewModel();
            // delta and stepSize must both be non-zero, because the rounding below divides by this
            // step.
            int stepHz = delta * display.stepSize;
            DeviceConnection deviceConnection = viewModel.connection;
            if (deviceConnection != null) {
                Envelope envelope = (Envelope) m6.p_2.b1(deviceConnection.getTimeFlow().getReplayCache());
                Frequency f;
                if (envelope != null) {
                    f = (Frequency) envelope.value;
                } else {
                    f = null;
                }
                if (f != null) {
                    DeviceConnection propeller = viewModel.connection;
                    if (propeller != null) {
                        BandLimits bandLimits = viewModel.range;
                        if (bandLimits == null) {
                            // range must be set before the knob is used; if it is not, this branch
                            // throws.
                            p4.l_2.y0("range");
                            throw null;
                        }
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
                            // Any result under 30,000 is raised to 30,000, whatever the band
                            // limits are.
                            input = min;
                        }
                        propeller.sendTime(input);
                    }
                }
            }
        }
    }
}
