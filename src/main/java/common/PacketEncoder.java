package common;

/** The companion of the band, confirm, mode and RF power dialogs, under the name the minified build gave it. */
public final class PacketEncoder {
    public PacketEncoder(int kind, int unused) {
    }
}
