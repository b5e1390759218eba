/*
 * Reports taps in the start-conversation screen under "StartConversation": a contact row, a row
 * found by search, new group, and new conversation from recents, each as a bare event. The event
 * constants come from GroupCreationFlowConstants.
 */
package unnamed;

import com.elrefen.statistics.clients.constants.GroupCreationFlowConstants;

public final class StartConversationStatisticsClient extends StatisticsClientBase {

    public StartConversationStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    @Override
    public String getFeature() {
        return "StartConversation";
    }

    public void trackRowTapped() {
        trackEvent(GroupCreationFlowConstants.Events.TAP_ROW);
    }

    public void trackRowSearchTapped() {
        trackEvent(GroupCreationFlowConstants.Events.TAP_ROW_SEARCH);
    }

    public void trackNewGroupTapped() {
        trackEvent(GroupCreationFlowConstants.Events.TAP_NEW_GROUP);
    }

    public void trackRecentsNewConversationTapped() {
        trackEvent(GroupCreationFlowConstants.Events.TAP_RECENTS_NEW_CONVERSATION);
    }
}
