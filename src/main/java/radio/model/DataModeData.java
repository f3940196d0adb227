/*
 * Immutable value carrying one dataOn flag; equality and hash depend only on that flag, so any two
 * instances with the same value are interchangeable.
 */
package radio.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataModeData {
    public final boolean dataOn;

    public DataModeData(boolean dataOn) {
        this.dataOn = dataOn;
    }

    @NotNull
    public String toString() {
        return "DataModeData(dataOn=" + this.dataOn + ')';
    }

    public int hashCode() {
        return Boolean.hashCode(this.dataOn);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataModeData)) {
            return false;
        }
        return this.dataOn == ((DataModeData) obj).dataOn;
    }

    public final boolean getDataOn() {
        return this.dataOn;
    }
}
