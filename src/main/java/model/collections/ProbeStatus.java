package model.collections;

/** What TypeFactory's probeStatus gives for a probe. */
public interface ProbeStatus {
}
