/*
 * Sends one bare event, the conversation-start wave, under the "Ice_Breaker" feature; the event
 * constant comes from an ice-breaker constants class in the conversation-screen package.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.emptycase.icebreaker.stats.IceBreakerStatisticsConstants;

public final class IceBreakerStatisticsClient extends StatisticsClientBase {

    protected IceBreakerStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    @Override
    public String getFeature() {
        return "Ice_Breaker";
    }

    public void trackConversationStartWave() {
        trackEvent(IceBreakerStatisticsConstants.Events.CONVERSATION_START_WAVE);
    }
}
