/*
 * Creates PushToTalkStatisticsClient instances. Only the static create can build the factory, from
 * a StatisticsApi provider, and get() reads that provider and returns a new client each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushToTalkStatisticsClientFactory implements Factory<PushToTalkStatisticsClient> {
    private final Provider<StatisticsApi> contextProvider;

    private PushToTalkStatisticsClientFactory(Provider<StatisticsApi> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PushToTalkStatisticsClientFactory create(Provider<StatisticsApi> contextProvider) {
        return new PushToTalkStatisticsClientFactory(contextProvider);
    }

    @Override
    public final PushToTalkStatisticsClient get() {
        return new PushToTalkStatisticsClient(this.contextProvider.get());
    }
}
