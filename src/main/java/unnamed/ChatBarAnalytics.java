/*
 * Bundles the chat bar and push-to-talk statistics clients with a source of the selected
 * conversation. This lets the presenter report feature use and tag push-to-talk events with the
 * current conversation id.
 */
package unnamed;

import com.elrefen.statistics.clients.ChatBarStatisticsClient;

public final class ChatBarAnalytics {
    public final ChatBarStatisticsClient chatStatistics;
    public final PushToTalkStatisticsClient pushToTalkStatistics;
    private final VoiceFilterList conversationSource;

    public ChatBarAnalytics(ChatBarStatisticsClient chatStatistics, PushToTalkStatisticsClient pushToTalkStatistics, VoiceFilterList conversationSource) {
        this.chatStatistics = chatStatistics;
        this.pushToTalkStatistics = pushToTalkStatistics;
        this.conversationSource = conversationSource;
    }

    public final void trackFeature(ChatBarStatisticsClient.Feature feature, boolean flag) {
        chatStatistics.trackFeature(feature, flag);
    }

    /**
     * Looks up the selection on every call, so the id follows whichever conversation is selected
     * at the moment an event is tracked.
     */
    public final String conversationId() {
        return conversationSource.getSelected()
                                 .getId();
    }
}
