package app.knob;

/** The knob listener as the main screen implements it: a rotation by delta detents. */
public interface KnobListener extends knob.KnobListener {
    void onRotate(int delta);

    @Override
    default void stepTune(int direction) {
        onRotate(direction);
    }
}
