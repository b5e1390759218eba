/*
 * Deferred payload for a time-in-foreground event: invoke() puts the two stored longs into a new
 * JSONObject under fixed keys and returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.elrefen.commons.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeInForegroundPayload implements Function0 {
    private final long timeInForeground;
    private final long startTimestamp;

    public TimeInForegroundPayload(long timeInForeground, long startTimestamp) {
        this.timeInForeground = timeInForeground;
        this.startTimestamp = startTimestamp;
    }

    @Override
    public Object invoke() {
        JSONObject jsonParams = new JSONObject();
        // If put throws, the error is logged under the usage client's tag and the object built so
        // far is still returned, never null.
        try {
            jsonParams.put("time_in_foreground", timeInForeground);
            jsonParams.put("start_timestamp", startTimestamp);
        } catch (JSONException e) {
            Logger.e(UsageStatisticsApiClient.getLogTag(), "Error on creating JSONObject to track system statistics");
        }
        return jsonParams;
    }
}
