/*
 * Reports chat actions under the "ChatActions" feature: group and one-to-one history deletion,
 * muting, notification replies with a call or chat, and external text or image shares. Most
 * actions are bare events. The buddy-list tap after a search also carries one integer, built
 * lazily in a supplier.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.ChatActionsConstants;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatActionsStatisticsClient extends StatisticsClientBase {

    public ChatActionsStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    @Override
    public String getFeature() {
        return "ChatActions";
    }

    public void trackGroupDeleteHistoryTapped() {
        trackEvent(ChatActionsConstants.Events.GROUP_DELETE_HISTORY_TAPPED);
    }

    public void trackGroupMuted() {
        trackEvent(ChatActionsConstants.Events.GROUP_MUTED);
    }

    public void trackGroupUnmuted() {
        trackEvent(ChatActionsConstants.Events.GROUP_UNMUTED);
    }

    public void trackOne2OneDeleteHistoryTapped() {
        trackEvent(ChatActionsConstants.Events.ONE2ONE_DELETE_HISTORY_TAPPED);
    }

    public void trackOne2OneReplyWithCall() {
        trackEvent(ChatActionsConstants.Events.ONE2ONE_NOTIFICATION_REPLY_WITH_CALL);
    }

    public void trackOne2OneReplyWithChat() {
        trackEvent(ChatActionsConstants.Events.ONE2ONE_NOTIFICATION_REPLY_WITH_CHAT);
    }

    public void trackShareExternalShareText() {
        trackEvent(ChatActionsConstants.Events.SHARE_EXTERNAL_SHARE_TEXT);
    }

    public void trackShareExternalShareImage() {
        trackEvent(ChatActionsConstants.Events.SHARE_EXTERNAL_SHARE_IMAGE);
    }

    /**
     * The integer travels under the generic key "param"; the JSON is built only if trackInfo
     * invokes the supplier.
     */
    public void trackBuddylistConversationTappedAfterSearch(int param) {
        trackInfo(ChatActionsConstants.Events.BUDDYLIST_CONVERSATION_TAPPED_AFTER_SEARCH, () -> buildBuddylistConversationProperties(param));
    }

    /**
     * On JSONException the log names the event through its string form without the exception
     * details, and the empty object is still returned.
     */
    private static JSONObject buildBuddylistConversationProperties(int param) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("param", param);
        } catch (JSONException e) {
            Logger.e("ChatActionsStatisticsClient", "Error on creating JSONObject to track " + ChatActionsConstants.Events.BUDDYLIST_CONVERSATION_TAPPED_AFTER_SEARCH);
        }

        return jsonObject;
    }
}
