/*
 * Picks one of two fixed sets of three frequency bounds from a single flag at construction, and
 * the values never change afterwards.
 */
package radio.model;

public final class BandLimits {
    public final long minFrequency;
    public final long maxFrequency;
    public final long altMaxFrequency;

    public BandLimits(boolean alternative) {
        this.minFrequency = alternative ? 199000000L : 146000000L;
        this.maxFrequency = alternative ? 400000000L : 430000000L;
        this.altMaxFrequency = alternative ? 470000000L : 440000000L;
    }
}
