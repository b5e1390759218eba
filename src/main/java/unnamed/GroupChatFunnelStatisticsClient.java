/*
 * Tracks the group-chat creation funnel under "GroupChatFunnel", tagging every event with the
 * funnel id stored as intent_id. trackFunnelEvent accepts any StatisticsEvent from the caller,
 * while group creation also adds participants_count. Properties are built lazily in suppliers and
 * fall back to an empty or partial object on JSONException.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.GroupChatFunnelConstants;

import org.json.JSONException;
import org.json.JSONObject;

public final class GroupChatFunnelStatisticsClient extends StatisticsClientBase {

    /**
     * Package-private, so only code in this package, such as its factory, can create the client.
     */
    GroupChatFunnelStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    @Override
    public String getFeature() {
        return "GroupChatFunnel";
    }

    public void trackGroupChatCreated(String funnelId, int participantsCount) {
        trackInfo(GroupChatFunnelConstants.Events.GROUP_CHAT_CREATED, () -> buildGroupChatCreatedProperties(funnelId, participantsCount));
    }

    private JSONObject buildGroupChatCreatedProperties(String funnelId, int participantsCount) {
        JSONObject properties = new JSONObject();
        try {
            // This replaces the empty object above. If buildIntentProperties throws, the empty
            // object is returned; if only the count put fails, the object with intent_id alone is
            // kept.
            properties = buildIntentProperties(funnelId);
            properties.put("participants_count", participantsCount);
        } catch (JSONException e) {
            Logger.e("GroupChatFunnelStatisticsClient", "Error generating properties for group chat creation");
        }

        return properties;
    }

    public void trackFunnelEvent(StatisticsEvent funnelEvent, String funnelId) {
        trackInfo(funnelEvent, () -> buildFunnelEventProperties(funnelId));
    }

    private JSONObject buildFunnelEventProperties(String funnelId) {
        JSONObject properties = new JSONObject();
        try {
            properties = buildIntentProperties(funnelId);
        } catch (JSONException e) {
            Logger.e("GroupChatFunnelStatisticsClient", "Error generating properties for event with funnel id");
        }

        return properties;
    }

    /**
     * Throws instead of catching so each caller decides what to return on failure; a null funnelId
     * leaves the object empty, since put drops null values.
     */
    private static JSONObject buildIntentProperties(String funnelId) throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("intent_id", funnelId);

        return properties;
    }
}
