package model;

import java.util.Map;

/** One crash-report event: when it happened, its type and its key/value data. */
public final class ReportEvent {
    public final long timestamp;
    public final String type;
    public final Map<String, String> data;

    public ReportEvent(long timestamp, String type, Map<String, String> data) {
        this.timestamp = timestamp;
        this.type = type;
        this.data = data;
    }
}
