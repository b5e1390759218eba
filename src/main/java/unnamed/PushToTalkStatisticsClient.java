/*
 * Reports push-to-talk actions as statistics events whose JSON properties describe the recording:
 * media key, length in milliseconds, the is_muc flag, the prerecorded flag, lightview origin and
 * filter id. The send-action method fixes the event constant. trackPushToTalkEvent accepts any
 * PushToTalkConstants event and leaves property building to an anonymous template handed to
 * trackInfo.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.PushToTalkConstants;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushToTalkStatisticsClient extends StatisticsClientBase {
    public PushToTalkStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    public final void trackPushToTalkSendAction(String mediaKey, int millis, boolean isMuc, boolean isPrerecorded, boolean notFromLightview, String filterId) {
        trackPushToTalkEvent(PushToTalkConstants.Events.PUSH_TO_TALK_SEND_PTT_ACTION, mediaKey, millis, isMuc, isPrerecorded, notFromLightview, filterId);
    }

    /**
     * Public, so callers can report other push-to-talk events with the same property set.
     */
    public final void trackPushToTalkEvent(PushToTalkConstants.Events events, final String mediaKey, final int millis, final boolean isMuc, final boolean isPrerecorded, final boolean notFromLightview, final String filterId) {
        trackInfo(events, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return PushToTalkStatisticsClient.buildPushToTalkProperties(mediaKey, millis, isMuc, isPrerecorded, notFromLightview, filterId);
            }
        });
    }

    private static JSONObject buildPushToTalkProperties(String mediaKey, int millis, boolean isMuc, boolean isPrerecorded, boolean notFromLightview, String filterId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("media_key", mediaKey);
            properties.put("millis", millis);
            properties.put("is_muc", isMuc);
            properties.put("is_prerecorded", isPrerecorded);
            // The flag is inverted: a notFromLightview of true is stored as is_from_lightview
            // false, and false is stored as true.
            properties.put("is_from_lightview", !notFromLightview);
            // A null filterId or mediaKey leaves that key out of the object instead of writing a
            // JSON null.
            properties.put("filter_id", filterId);
        } catch (JSONException e) {
            Logger.e("PushToTalkStatisticsClient", "Error generating ptt tracking properties: " + e.getMessage());
        }
        return properties;
    }

    @Override
    public final String getFeature() {
        return "PushToTalk";
    }
}
