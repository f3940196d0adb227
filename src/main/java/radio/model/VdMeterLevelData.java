/*
 * Immutable value holding one float voltage reading, with equality, hashing and text form based on
 * it.
 */
package radio.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VdMeterLevelData {
    public final float voltage;

    public VdMeterLevelData(float voltage) {
        this.voltage = voltage;
    }

    public final float getVoltage() {
        return this.voltage;
    }

    @NotNull
    public String toString() {
        return "VdMeterLevelData(voltage=" + this.voltage + ')';
    }

    public int hashCode() {
        return Float.hashCode(this.voltage);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VdMeterLevelData)) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with Float.hashCode.
        return Float.compare(this.voltage, ((VdMeterLevelData) obj).voltage) == 0;
    }
}
