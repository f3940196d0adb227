/*
 * Immutable meter reading combining a MeterType with a raw value and a signal value; equality,
 * hashing and text form cover all three.
 */
package radio.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MeterLevelData {
    public final int raw;
    public final int signal;
    public final MeterType type;

    /**
     * type is not null-checked here, but hashCode calls type.hashCode(), so a null type makes
     * hashing throw.
     */
    public MeterLevelData(MeterType type, int raw, int signal) {
        this.type = type;
        this.raw = raw;
        this.signal = signal;
    }

    public final int getSignal() {
        return this.signal;
    }

    @NotNull
    public String toString() {
        return "MeterLevelData(type=" + this.type + ", raw=" + this.raw + ", signal=" + this.signal + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.signal) + ((Integer.hashCode(this.raw) + this.type.hashCode() * 31) * 31);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeterLevelData)) {
            return false;
        }
        MeterLevelData meterLevelData = (MeterLevelData) obj;
        // Enum constants are compared by identity, which is enough since each constant exists
        // exactly once.
        return this.type == meterLevelData.type && this.raw == meterLevelData.raw && this.signal == meterLevelData.signal;
    }
}
