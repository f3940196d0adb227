/*
 * Enumerates three IF filter settings, each with an int value, and parcels a constant by its name
 * string.
 */
package radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import parcel.IndexedParcelCreator;

public enum IfFilter implements Parcelable {
    FIL1(1),
    FIL2(2),
    FIL3(3);
    
    public static final Creator<IfFilter> CREATOR = new IndexedParcelCreator(19);
    public final int value;

    IfFilter(int value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The name, not value, is written, so renaming a constant changes the parcel contents.
        parcel.writeString(name());
    }
}
