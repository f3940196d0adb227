/*
 * Immutable value holding one gain percentage; equality, hashing and text form all depend only on
 * that int, and no range check is made, so any int is stored as given.
 */
package radio.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AfGainData {
    public final int gainPercentage;

    public AfGainData(int gainPercentage) {
        this.gainPercentage = gainPercentage;
    }

    @NotNull
    public String toString() {
        return "AfGainData(gainPercentage=" + this.gainPercentage + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.gainPercentage);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfGainData)) {
            return false;
        }
        return this.gainPercentage == ((AfGainData) obj).gainPercentage;
    }
}
