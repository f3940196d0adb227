/*
 * Immutable value carrying one txOn flag, compared, hashed and printed by that flag alone.
 */
package radio.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TxTransceiveData {
    public final boolean txOn;

    public TxTransceiveData(boolean txOn) {
        this.txOn = txOn;
    }

    @NotNull
    public String toString() {
        return "TxTransceiveData(txOn=" + this.txOn + ')';
    }

    public int hashCode() {
        return Boolean.hashCode(this.txOn);
    }

    public boolean equals(@Nullable Object obj) {
        // Result starts true for the same reference, is false for any non-TxTransceiveData
        // including null, and otherwise turns false only when the flags differ.
        boolean result = true;
        if (this != obj) {
            if (obj instanceof TxTransceiveData) {
                if (this.txOn != ((TxTransceiveData) obj).txOn) {
                    result = false;
                }
            } else {
                return false;
            }
        }
        return result;
    }
}
