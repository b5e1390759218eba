/*
 * Sends the steps of forwarding a message as bare events under "ForwardMessage": tapping forward,
 * picking a conversation from the list or from search, and finishing the forward.
 */
package unnamed;

import com.elrefen.statistics.clients.constants.ForwardMessageConstants;

public final class ForwardMessageStatisticsClient extends StatisticsClientBase {

    /**
     * A protected constructor in a final class limits creation to this package, where the
     * factory's get and createDirect call it.
     */
    protected ForwardMessageStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    @Override
    public String getFeature() {
        return "ForwardMessage";
    }

    public void trackForwardTapped() {
        trackEvent(ForwardMessageConstants.Events.TAP_FORWARD);
    }

    public void trackForwardConversationTapped() {
        trackEvent(ForwardMessageConstants.Events.TAP_CONVERSATION);
    }

    public void trackForwardConversationSearchTapped() {
        trackEvent(ForwardMessageConstants.Events.TAP_CONVERSATION_SEARCH);
    }

    public void trackFinishForward() {
        trackEvent(ForwardMessageConstants.Events.TAP_FINISH_FORWARD);
    }
}
