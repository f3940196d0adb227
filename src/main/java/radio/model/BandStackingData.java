/*
 * Immutable parcelable record tying a band and index to a Frequency, a ModeData and a data flag.
 * Writing to a Parcel delegates to the nested Frequency and ModeData writers in a fixed order, and
 * equals and hashCode cover all five fields.
 */
package radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import parcel.IndexedParcelCreator;

public final class BandStackingData implements Parcelable {
    /**
     * Reading goes through a shared creator selected by this index, so it must consume fields in
     * the same order writeToParcel emits them.
     */
    public static final Creator<BandStackingData> CREATOR = new IndexedParcelCreator(18);
    public final int band;
    public final int index;
    public final Frequency frequency;
    public final ModeData mode;
    public final boolean dataOn;

    /**
     * frequency and mode are rejected when null, so the getters, writeToParcel and hashCode can
     * dereference them without further checks.
     */
    public BandStackingData(int band, int index, Frequency frequency, ModeData mode, boolean dataOn) {
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.band = band;
        this.index = index;
        this.frequency = frequency;
        this.mode = mode;
        this.dataOn = dataOn;
    }

    public final int getBand() {
        return this.band;
    }

    @NotNull
    public final Frequency getFrequency() {
        return this.frequency;
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final ModeData getMode() {
        return this.mode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.band);
        parcel.writeInt(this.index);
        // Order matters: band, index, frequency hz, mode name, filter name, then dataOn as 1 or 0,
        // because a parcel is read back strictly in sequence.
        this.frequency.writeToParcel(parcel, flags);
        this.mode.writeToParcel(parcel, flags);
        parcel.writeInt(this.dataOn ? 1 : 0);
    }

    @NotNull
    public String toString() {
        return "BandStackingData(band=" + this.band + ", index=" + this.index + ", frequency=" + this.frequency + ", mode=" + this.mode + ", dataOn=" + this.dataOn + ')';
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so each field's position
        // affects the result, and it agrees with equals on the same five fields.
        return Boolean.hashCode(this.dataOn) + ((this.mode.hashCode() + ((this.frequency.hashCode() + (((Integer.hashCode(this.band) * 31) + Integer.hashCode(this.index)) * 31)) * 31)) * 31);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BandStackingData)) {
            return false;
        }
        BandStackingData bandStackingData = (BandStackingData) obj;
        return this.band == bandStackingData.band && this.index == bandStackingData.index && Intrinsics.areEqual(this.frequency, bandStackingData.frequency) && Intrinsics.areEqual(this.mode, bandStackingData.mode) && this.dataOn == bandStackingData.dataOn;
    }
}
