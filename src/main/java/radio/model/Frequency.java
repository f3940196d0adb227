/*
 * Immutable parcelable wrapper around one long hz value, written to a Parcel as that single long.
 * toDisplayString renders it in dot-separated digit groups, and equals and hashCode depend only on
 * hz.
 */
package radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import parcel.IndexedParcelCreator;

public final class Frequency implements Parcelable {
    public static final Creator<Frequency> CREATOR = new IndexedParcelCreator(20);
    public final long hz;

    public Frequency(long hz) {
        this.hz = hz;
    }

    public final long getHz() {
        return this.hz;
    }

    /**
     * Formats the frequency in dot-separated groups of three digits,
     * with an extra leading group from 1 GHz upwards.
     */
    @NotNull
    public final String toDisplayString() {
        String format;
        StringBuilder sb;
        int lastStart;
        int lastEnd;
        // Below 1000000000 the value is zero-padded to nine digits and split 3-3-3; for example
        // 7074000 becomes "007074000", and parsing the first group drops its leading zeros, giving
        // "7.074.000".
        if (this.hz < 1000000000) {
            format = String.format("%09d", Arrays.copyOf(new Object[]{Long.valueOf(this.hz)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            sb = new StringBuilder();
            String substring1 = format.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(substring1, "substring(...)");
            // parseInt strips padding zeros from the leading group only; the middle and last
            // groups keep theirs, so 145500000 gives "145.500.000".
            sb.append(Integer.parseInt(substring1));
            sb.append('.');
            lastStart = 6;
            String substring2 = format.substring(3, 6);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            sb.append(substring2);
            sb.append('.');
            lastEnd = 9;
        } else {
            format = String.format("%010d", Arrays.copyOf(new Object[]{Long.valueOf(this.hz)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            sb = new StringBuilder();
            sb.append(format.charAt(0));
            sb.append('.');
            String substring1 = format.substring(1, 4);
            Intrinsics.checkNotNullExpressionValue(substring1, "substring(...)");
            sb.append(substring1);
            sb.append('.');
            lastStart = 7;
            String substring2 = format.substring(4, 7);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            sb.append(substring2);
            sb.append('.');
            lastEnd = 10;
        }
        // lastStart and lastEnd, set by whichever branch ran, select the final three-digit group,
        // which is appended without a trailing dot.
        String substring = format.substring(lastStart, lastEnd);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String result = sb.append(substring).toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public int hashCode() {
        return Long.hashCode(this.hz);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frequency)) {
            return false;
        }
        return this.hz == ((Frequency) obj).hz;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only the long is written, so the matching reader must consume exactly one long.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.hz);
    }
}
