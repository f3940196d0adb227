package common;

/** The companion of the stack, filter, Bluetooth instruction and step dialogs, under the name the minified build gave it. */
public final class DeviceLookup {
    public DeviceLookup(int kind, int unused) {
    }
}
