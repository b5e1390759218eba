/*
 * Dagger factory that resolves a Clock on each get and builds a new TimedSyncRunner with it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimedSyncRunnerFactory implements Factory<TimedSyncRunner> {
    private final Provider<Clock> timeProviderProvider;

    private TimedSyncRunnerFactory(Provider<Clock> clockProvider) {
        this.timeProviderProvider = clockProvider;
    }

    public static TimedSyncRunnerFactory create(Provider<Clock> clockProvider) {
        return new TimedSyncRunnerFactory(clockProvider);
    }

    @Override
    public final TimedSyncRunner get() {
        return new TimedSyncRunner(timeProviderProvider.get());
    }
}
