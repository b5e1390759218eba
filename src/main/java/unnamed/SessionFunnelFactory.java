/*
 * Creates a new SessionFunnelImpl around the PerformanceStatisticsClient from its provider on each
 * get, with no null check on the result and no module field.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFunnelFactory implements Factory<SessionFunnelImpl> {
    private final Provider<PerformanceStatisticsClient> funnelSenderProvider;

    public SessionFunnelFactory(Provider<PerformanceStatisticsClient> provider) {
        this.funnelSenderProvider = provider;
    }

    @Override
    public final SessionFunnelImpl get() {
        return new SessionFunnelImpl(this.funnelSenderProvider.get());
    }
}
