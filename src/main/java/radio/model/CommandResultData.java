/*
 * Immutable wrapper around a single success flag, compared, hashed and printed by that flag alone;
 * two results are equal exactly when both succeeded or both failed.
 */
package radio.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommandResultData {
    public final boolean success;

    public CommandResultData(boolean success) {
        this.success = success;
    }

    @NotNull
    public String toString() {
        return "CommandResultData(success=" + this.success + ')';
    }

    public int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandResultData)) {
            return false;
        }
        return this.success == ((CommandResultData) obj).success;
    }
}
