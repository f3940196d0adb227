package protocol;

/**
 * The fixed bytes of a CI-V frame: the preamble and the controller's (this app's) address. Java
 * cannot make array contents final, so callers must never write into these arrays.
 */
public abstract class FrameBytes {
    public static final byte[] preamble = {-2, -2};
    public static final byte[] controllerAddress = {-32};
}
