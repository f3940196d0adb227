/*
 * Immutable parcelable pairing of a RadioMode and an IfFilter, both required. Parcelling writes
 * the mode and then the filter, each as its constant name, and equals, hashCode and the text form
 * use both fields.
 */
package radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import parcel.IndexedParcelCreator;

public final class ModeData implements Parcelable {
    public static final Creator<ModeData> CREATOR = new IndexedParcelCreator(23);
    public final IfFilter filter;
    public final RadioMode mode;

    public ModeData(RadioMode radioMode, IfFilter ifFilter) {
        Intrinsics.checkNotNullParameter(radioMode, "mode");
        Intrinsics.checkNotNullParameter(ifFilter, "filter");
        this.mode = radioMode;
        this.filter = ifFilter;
    }

    public final IfFilter getFilter() {
        return this.filter;
    }

    public final RadioMode getMode() {
        return this.mode;
    }

    public int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        return "ModeData(mode=" + this.mode + ", filter=" + this.filter + ')';
    }

    public int hashCode() {
        // Mode is weighted by 31 and filter added, matching the field order used in equals.
        return this.filter.hashCode() + (this.mode.hashCode() * 31);
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Mode must come before filter because the parcel is read back in the same sequence.
        this.mode.writeToParcel(parcel, flags);
        this.filter.writeToParcel(parcel, flags);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModeData)) {
            return false;
        }
        ModeData modeData = (ModeData) obj;
        // Both fields are enum constants, so identity comparison decides equality.
        return this.mode == modeData.mode && this.filter == modeData.filter;
    }
}
