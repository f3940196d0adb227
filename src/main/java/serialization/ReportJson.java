/*
 * Turns a report event into one JSON text with its timestamp, type and data map under fixed keys.
 * The shared ENCODER instance holds no state.
 */
package serialization;

import model.ReportEvent;

import org.json.JSONException;
import org.json.JSONObject;

/** Encodes report events as JSON objects. */
public final class ReportJson {

    public static final ReportJson ENCODER = new ReportJson();

    /** E.g. {"timestamp":5,"type":"crash","data":{"k":"v"}}. */
    public String encode(ReportEvent event) {
        try {
            return new JSONObject()
                    .put("timestamp", event.timestamp)
                    .put("type", event.type)
                    .put("data", new JSONObject(event.data))
                    .toString();
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so encode declares no exception.
            throw new IllegalArgumentException(e);
        }
    }
}
