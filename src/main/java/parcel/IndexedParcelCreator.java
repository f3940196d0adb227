/*
 * Rebuilds radio model objects from a Parcel. kind chooses which class createFromParcel reads and
 * newArray allocates: kinds 18 to 22 each have their own case, and any other kind falls to
 * ModeData. Parcel values carry no names, so every read sequence is purely positional.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import radio.model.BandStackingData;
import radio.model.Frequency;
import radio.model.IfFilter;
import radio.model.MemoryChannelData;
import radio.model.ModeData;
import radio.model.RadioMode;

/** The Parcelable creator of the radio model classes; kind picks the class, mirroring its writeToParcel. */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 18:
                // Arguments are evaluated left to right, so the parcel is read as int, int, long,
                // the two mode strings, then an int where nonzero means true.
                return new BandStackingData(parcel.readInt(), parcel.readInt(), new Frequency(parcel.readLong()),
                        modeData(parcel), parcel.readInt() != 0);
            case 19:
                return IfFilter.valueOf(parcel.readString());
            case 20:
                return new Frequency(parcel.readLong());
            case 21:
                return RadioMode.valueOf(parcel.readString());
            case 22:
                int group = parcel.readInt();
                String name = parcel.readString();
                // A leading int of 0 marks an absent value and yields null without reading that
                // value's fields.
                ModeData mode = parcel.readInt() != 0 ? modeData(parcel) : null;
                Frequency frequency = parcel.readInt() != 0 ? new Frequency(parcel.readLong()) : null;
                return new MemoryChannelData(group, name, mode, frequency);
            default:
                return modeData(parcel);
        }
    }

    private static ModeData modeData(Parcel parcel) {
        // valueOf throws when the string names no constant. The mode string is read before the
        // filter string.
        RadioMode mode = RadioMode.valueOf(parcel.readString());
        return new ModeData(mode, IfFilter.valueOf(parcel.readString()));
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 18:
                return new BandStackingData[size];
            case 19:
                return new IfFilter[size];
            case 20:
                return new Frequency[size];
            case 21:
                return new RadioMode[size];
            case 22:
                return new MemoryChannelData[size];
            default:
                return new ModeData[size];
        }
    }
}
