/*
 * Immutable parcelable record of a memory channel: a group number, a name, and an optional
 * ModeData and Frequency. A null mode or frequency is allowed, and the parcel layout, hashCode and
 * equals each handle a missing value explicitly.
 */
package radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import parcel.IndexedParcelCreator;

public final class MemoryChannelData implements Parcelable {
    public static final Creator<MemoryChannelData> CREATOR = new IndexedParcelCreator(22);
    /**
     * Shared sentinel with group -1, an empty name and no mode or frequency; since equals compares
     * fields, any instance built with the same values equals it.
     */
    public static final MemoryChannelData EMPTY = new MemoryChannelData(-1, "", null, null);
    public final Frequency frequency;
    public final int group;
    public final ModeData mode;
    public final String name;

    /**
     * Only name is null-checked; mode and frequency may be null and are stored as given.
     */
    public MemoryChannelData(int group, @NotNull String name, @Nullable ModeData mode, @Nullable Frequency frequency) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.group = group;
        this.name = name;
        this.mode = mode;
        this.frequency = frequency;
    }

    public int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        return "MemoryChannelData(group=" + this.group + ", name=" + this.name + ", mode=" + this.mode + ", frequency=" + this.frequency + ')';
    }

    public int hashCode() {
        // Combines group, name, mode and frequency in that order with multiplier 31, using 0 in
        // place of a null mode or frequency so hashing never throws on them.
        int nameHash = (this.name.hashCode() + Integer.hashCode(this.group) * 31) * 31;
        int frequencyHash = 0;
        ModeData modeData = this.mode;
        int hashCode = (nameHash + (modeData == null ? 0 : modeData.hashCode())) * 31;
        Frequency frequency = this.frequency;
        if (frequency != null) {
            frequencyHash = frequency.hashCode();
        }
        return hashCode + frequencyHash;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryChannelData)) {
            return false;
        }
        MemoryChannelData memoryChannelData = (MemoryChannelData) obj;
        return this.group == memoryChannelData.group && Intrinsics.areEqual(this.name, memoryChannelData.name) && Intrinsics.areEqual(this.mode, memoryChannelData.mode) && Intrinsics.areEqual(this.frequency, memoryChannelData.frequency);
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.group);
        parcel.writeString(this.name);
        ModeData modeData = this.mode;
        // Each nullable field is preceded by a presence int, 0 for absent or 1 followed by the
        // field's own parcel data, so a reader knows whether to decode it.
        if (modeData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            modeData.writeToParcel(parcel, flags);
        }
        Frequency frequency = this.frequency;
        if (frequency == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        frequency.writeToParcel(parcel, flags);
    }
}
