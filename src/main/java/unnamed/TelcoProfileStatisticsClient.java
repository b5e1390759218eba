/*
 * Reports telco-profile interactions. Eight entry points and actions are sent as events with no
 * properties through trackEvent. The contact-list search entry point goes through trackInfo with a
 * single integer property.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.TelcoProfileStatisticsConstants;

import org.json.JSONException;
import org.json.JSONObject;

public final class TelcoProfileStatisticsClient extends StatisticsClientBase {
    public TelcoProfileStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    /**
     * Each tracker up to trackSwipeBetweenPhones sends only its event constant, with no property
     * object.
     */
    public final void trackAddToPhonebook() {
        trackEvent(TelcoProfileStatisticsConstants.Events.ADD_TO_PHONEBOOK_EVENT);
    }

    public final void trackEditInPhonebook() {
        trackEvent(TelcoProfileStatisticsConstants.Events.EDIT_IN_PHONEBOOK_EVENT);
    }

    public final void trackAvatarEntrypoint() {
        trackEvent(TelcoProfileStatisticsConstants.Events.AVATAR_ENTRYPOINT_EVENT);
    }

    public final void trackChat() {
        trackEvent(TelcoProfileStatisticsConstants.Events.CHAT_EVENT);
    }

    public final void trackChatEntrypoint() {
        trackEvent(TelcoProfileStatisticsConstants.Events.CHAT_ENTRYPOINT_EVENT);
    }

    public final void trackContactListEntrypoint() {
        trackEvent(TelcoProfileStatisticsConstants.Events.CONTACT_LIST_ENTRYPOINT_EVENT);
    }

    public final void trackWidgetEntrypoint() {
        trackEvent(TelcoProfileStatisticsConstants.Events.WIDGET_ENTRYPOINT_EVENT);
    }

    public final void trackSwipeBetweenPhones() {
        trackEvent(TelcoProfileStatisticsConstants.Events.SWIPE_BETWEEN_PHONES);
    }

    /**
     * The only tracker in this class with properties. param is captured for the template and
     * stored under the literal key "param".
     */
    public final void trackContactListSearchEntrypoint(final int param) {
        trackInfo(TelcoProfileStatisticsConstants.Events.CONTACT_LIST_SEARCH_ENTRYPOINT_EVENT, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return TelcoProfileStatisticsClient.buildContactListSearchProperties(param);
            }
        });
    }

    /**
     * Makes a single int put. On JSONException it logs the event constant and returns an empty
     * object.
     */
    private static JSONObject buildContactListSearchProperties(int param) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("param", param);
        } catch (JSONException e) {
            Logger.e("TelcoProfileStatisticsClient", "Error on creating JSONObject to track " + TelcoProfileStatisticsConstants.Events.CONTACT_LIST_SEARCH_ENTRYPOINT_EVENT);
        }
        return properties;
    }

    @Override
    public final String getFeature() {
        // Fixed feature label for this client, overriding the base class method.
        return "TelcoProfile";
    }
}
