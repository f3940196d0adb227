/*
 * Enumerates radio modes, each tied to an int code that is not contiguous (DV uses 23), and
 * parcels a constant by its name.
 */
package radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import parcel.IndexedParcelCreator;

public enum RadioMode implements Parcelable {
    LSB(0),
    USB(1),
    AM(2),
    CW(3),
    RTTY(4),
    FM(5),
    WFM(6),
    CW_R(7),
    RTTY_R(8),
    DV(23);
    
    public static final Creator<RadioMode> CREATOR = new IndexedParcelCreator(21);
    public final int code;

    RadioMode(int code) {
        this.code = code;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The name string is written rather than code, so the parcel does not carry the numeric
        // code.
        parcel.writeString(name());
    }
}
