/*
 * Immutable value holding one power percentage, exposed through a getter, with equality, hashing
 * and text form driven only by that int; no range check is made, so negatives or values above 100
 * are stored as given.
 */
package radio.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RfPowerData {
    public final int powerPercentage;

    public RfPowerData(int powerPercentage) {
        this.powerPercentage = powerPercentage;
    }

    public final int getPowerPercentage() {
        return this.powerPercentage;
    }

    @NotNull
    public String toString() {
        return "RfPowerData(powerPercentage=" + this.powerPercentage + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.powerPercentage);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RfPowerData)) {
            return false;
        }
        return this.powerPercentage == ((RfPowerData) obj).powerPercentage;
    }
}
