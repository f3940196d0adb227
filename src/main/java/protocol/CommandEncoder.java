/*
 * Builds command frames for a radio. Each method turns its arguments into a small payload and
 * passes it, with the stored address and a command byte, to PacketEncoder. Numbers go out as
 * packed decimal, two decimal digits per byte. That is why several methods format decimal text and
 * then parse it back in base 16. The only state is the final address, so one instance can serve
 * any sequence of calls.
 */
package protocol;

import radio.model.IfFilter;
import radio.model.RadioMode;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/**
 * Every frame built here is addressed to the CI-V address supplied at construction.
 */
public final class CommandEncoder {
    public final byte address;

    public CommandEncoder(byte address) {
        this.address = address;
    }

    // Packs the ten decimal digits into five bytes, two digits per byte, lowest digits first.
    public final byte[] encodeNumber(long value) {
        // The number is padded to ten digits. With eleven or more digits, only the first ten
        // characters are packed. A negative value puts '-' at index 0, and parseInt then throws.
        String formatted = String.format("%010d", value);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        ArrayList digits = new ArrayList(formatted.length());
        for (int i = 0; i < formatted.length(); i++) {
            digits.add(String.valueOf(formatted.charAt(i)));
        }
        // Example: 14074000 formats as 0014074000 and packs to 0x00, 0x40, 0x07, 0x14, 0x00.
        byte[] payload = {(byte) (Integer.parseInt((String) digits.get(9)) + (Integer.parseInt((String) digits.get(8)) << 4)), (byte) (Integer.parseInt((String) digits.get(7)) + (Integer.parseInt((String) digits.get(6)) << 4)), (byte) (Integer.parseInt((String) digits.get(5)) + (Integer.parseInt((String) digits.get(4)) << 4)), (byte) (Integer.parseInt((String) digits.get(3)) + (Integer.parseInt((String) digits.get(2)) << 4)), (byte) (Integer.parseInt((String) digits.get(1)) + (Integer.parseInt((String) digits.get(0)) << 4))};
        return PacketEncoder.buildFrameWithDefaults(this.address, (byte) 5, null, payload, 4);
    }

    public final byte[] encodeModeFilter(RadioMode radioMode, IfFilter ifFilter) {
        Intrinsics.checkNotNullParameter(radioMode, "mode");
        Intrinsics.checkNotNullParameter(ifFilter, "filter");
        // Both fields are cast straight to byte, so only their low eight bits are sent.
        byte[] payload = {(byte) radioMode.code, (byte) ifFilter.value};
        return PacketEncoder.buildFrameWithDefaults(this.address, (byte) 6, null, payload, 4);
    }

    // Scales a percentage to 0..255 and sends its four decimal digits as two hex-read digit pairs.
    public final byte[] encodePercentA(int percent) {
        // Example: 50 percent gives ceil(127.5) = 128, formatted 0128, sent as 0x01, 0x28.
        // Percentages above 100 give values above 255 and still encode as four digits.
        int scaled = (int) Math.ceil((percent * 255) / 100.0d);
        String formatted = String.format("%04d", scaled);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        String highDigits = formatted.subSequence(0, 2).toString();
        CharsKt.checkRadix(16);
        byte high = (byte) Integer.parseInt(highDigits, 16);
        String lowDigits = formatted.subSequence(2, 4).toString();
        CharsKt.checkRadix(16);
        byte[] payload = {high, (byte) Integer.parseInt(lowDigits, 16)};
        return PacketEncoder.buildFrame(this.address, (byte) 20, (byte) 1, payload);
    }

    /**
     * Same encoding as encodePercentA; only the sub-command byte differs (10 instead of 1).
     */
    public final byte[] encodePercentB(int percent) {
        int scaled = (int) Math.ceil((percent * 255) / 100.0d);
        String formatted = String.format("%04d", scaled);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        String highDigits = formatted.subSequence(0, 2).toString();
        CharsKt.checkRadix(16);
        byte high = (byte) Integer.parseInt(highDigits, 16);
        String lowDigits = formatted.subSequence(2, 4).toString();
        CharsKt.checkRadix(16);
        byte[] payload = {high, (byte) Integer.parseInt(lowDigits, 16)};
        return PacketEncoder.buildFrame(this.address, (byte) 20, (byte) 10, payload);
    }

    // Each value's decimal digits are read back as hex, so 42 is sent as 0x42.
    public final byte[] encodePair(int first, int second) {
        CharsKt.checkRadix(10);
        String firstText = Integer.toString(first, 10);
        Intrinsics.checkNotNullExpressionValue(firstText, "toString(...)");
        CharsKt.checkRadix(16);
        // A value above 99 parses to more than 0xFF, and the byte cast keeps only the last two
        // digits: 123 becomes 0x123 and is sent as 0x23.
        int firstCode = Integer.parseInt(firstText, 16);
        CharsKt.checkRadix(10);
        String secondText = Integer.toString(second, 10);
        Intrinsics.checkNotNullExpressionValue(secondText, "toString(...)");
        CharsKt.checkRadix(16);
        // Example: first 8, second 30 gives payload 0x00, 0x08, 0x00, 0x30.
        byte[] payload = {0, (byte) firstCode, 0, (byte) Integer.parseInt(secondText, 16)};
        return PacketEncoder.buildFrame(this.address, (byte) 26, (byte) 0, payload);
    }
}
