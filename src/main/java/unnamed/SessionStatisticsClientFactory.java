/*
 * Creates SessionStatisticsClient instances. The private constructor routes callers through the
 * static create with a StatisticsApi provider, and each get() builds a new client.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStatisticsClientFactory implements Factory<SessionStatisticsClient> {
    private final Provider<StatisticsApi> contextProvider;

    private SessionStatisticsClientFactory(Provider<StatisticsApi> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SessionStatisticsClientFactory create(Provider<StatisticsApi> contextProvider) {
        return new SessionStatisticsClientFactory(contextProvider);
    }

    @Override
    public final SessionStatisticsClient get() {
        return new SessionStatisticsClient(this.contextProvider.get());
    }
}
