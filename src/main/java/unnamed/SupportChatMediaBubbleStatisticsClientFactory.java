/*
 * Creates SupportChatMediaBubbleStatisticsClient instances. Each get() pulls a StatisticsApi and a
 * GetMVNOSessionConfig from their providers and builds a new client.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportChatMediaBubbleStatisticsClientFactory implements Factory<SupportChatMediaBubbleStatisticsClient> {
    private final Provider<StatisticsApi> contextProvider;
    private final Provider<GetMVNOSessionConfig> eventBusProvider;

    public SupportChatMediaBubbleStatisticsClientFactory(Provider<StatisticsApi> contextProvider, Provider<GetMVNOSessionConfig> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final SupportChatMediaBubbleStatisticsClient get() {
        return new SupportChatMediaBubbleStatisticsClient(this.contextProvider.get(), this.eventBusProvider.get());
    }
}
