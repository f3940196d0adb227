/*
 * Names the kinds of meter a MeterLevelData reading can be tagged with.
 */
package radio.model;

public enum MeterType {
    SIGNAL,
    SWR,
    UNKNOWN
}
