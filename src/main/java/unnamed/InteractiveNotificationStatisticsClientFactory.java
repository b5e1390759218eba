/*
 * Supplies InteractiveNotificationStatisticsClient instances for injection. get() pulls a
 * StatisticsApi from the held provider and builds a new client on every call. The static create
 * skips the provider and builds a client straight from the StatisticsApi it is given.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InteractiveNotificationStatisticsClientFactory implements Factory<InteractiveNotificationStatisticsClient> {
    private Provider<StatisticsApi> contextProvider;

    public InteractiveNotificationStatisticsClientFactory(Provider<StatisticsApi> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static InteractiveNotificationStatisticsClient create(StatisticsApi statisticsApi) {
        return new InteractiveNotificationStatisticsClient(statisticsApi);
    }

    @Override
    public final InteractiveNotificationStatisticsClient get() {
        Provider<StatisticsApi> contextProvider = this.contextProvider;
        return new InteractiveNotificationStatisticsClient(contextProvider.get());
    }
}
