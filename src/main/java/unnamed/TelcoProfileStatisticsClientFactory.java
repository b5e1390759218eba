/*
 * Creates TelcoProfileStatisticsClient instances. The private constructor forces use of the static
 * create with a StatisticsApi provider, and every get() call builds a new client.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TelcoProfileStatisticsClientFactory implements Factory<TelcoProfileStatisticsClient> {
    private final Provider<StatisticsApi> contextProvider;

    private TelcoProfileStatisticsClientFactory(Provider<StatisticsApi> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TelcoProfileStatisticsClientFactory create(Provider<StatisticsApi> contextProvider) {
        return new TelcoProfileStatisticsClientFactory(contextProvider);
    }

    @Override
    public final TelcoProfileStatisticsClient get() {
        return new TelcoProfileStatisticsClient(this.contextProvider.get());
    }
}
