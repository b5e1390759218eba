/*
 * Dagger factory for TimedWaiterAdapter, created through create because the constructor is
 * private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimedWaiterAdapterFactory implements Factory<TimedWaiterAdapter> {

    private final Provider<ConfigManager> timerProvider;

    private TimedWaiterAdapterFactory(Provider<ConfigManager> timerProvider) {
        this.timerProvider = timerProvider;
    }

    public static TimedWaiterAdapterFactory create(Provider<ConfigManager> timerProvider) {
        return new TimedWaiterAdapterFactory(timerProvider);
    }

    @Override
    public final TimedWaiterAdapter get() {
        Provider<ConfigManager> timerProvider = this.timerProvider;
        // A new adapter is made on each get, wrapping the ConfigManager the provider returns at
        // that moment.
        return new TimedWaiterAdapter(timerProvider.get());
    }
}
