/*
 * Reports whole sessions and per-screen time as two statistics events. Each event's JSON
 * properties are built by a static helper inside an anonymous template passed to trackInfo. Both
 * events carry the session id, start and end time strings, and duration; screen time adds subject,
 * sequence index and navigation.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.SessionConstants;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionStatisticsClient extends StatisticsClientBase {
    public SessionStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    public final void trackSession(final long sessionId, final String startTime, final String endTime, final float duration) {
        trackInfo(SessionConstants.Events.SESSION, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return SessionStatisticsClient.buildSessionProperties(sessionId, startTime, endTime, duration);
            }
        });
    }

    /**
     * The puts run in order, so a failure keeps the keys written before it. A null start or end
     * time leaves that key out.
     */
    private static JSONObject buildSessionProperties(long sessionId, String startTime, String endTime, float duration) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("session_id", sessionId);
            properties.put("start_time", startTime);
            properties.put("end_time", endTime);
            // The float is widened to double, so its binary value shows: 0.1f is stored as
            // 0.10000000149011612. A NaN or infinite duration makes put throw JSONException, which
            // is logged, and the object is returned without a duration.
            properties.put("duration", (double) duration);
        } catch (JSONException e) {
            Logger.e("SessionStatisticsClient", "Error generating session duration properties: " + e.getMessage());
        }
        return properties;
    }

    public final void trackScreenTime(final long sessionId, final String subject, final String startTime, final String endTime, final float duration, final int seqIndex, final String navigation) {
        trackInfo(SessionConstants.Events.SCREEN_TIME, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return SessionStatisticsClient.buildScreenTimeProperties(sessionId, subject, startTime, endTime, duration, seqIndex, navigation);
            }
        });
    }

    /**
     * Same keys as buildSessionProperties, plus subject, seq_index and navigation. A null string
     * drops its key.
     */
    private static JSONObject buildScreenTimeProperties(long sessionId, String subject, String startTime, String endTime, float duration, int seqIndex, String navigation) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("session_id", sessionId);
            properties.put("subject", subject);
            properties.put("start_time", startTime);
            properties.put("end_time", endTime);
            // The same float-to-double widening and NaN or infinity failure apply as for the
            // session duration. After such a failure, the later keys seq_index and navigation are
            // also absent.
            properties.put("duration", (double) duration);
            properties.put("seq_index", seqIndex);
            properties.put("navigation", navigation);
        } catch (JSONException e) {
            Logger.e("SessionStatisticsClient", "Error generating screen duration properties: " + e.getMessage());
        }
        return properties;
    }

    @Override
    public final String getFeature() {
        return "Session";
    }
}
