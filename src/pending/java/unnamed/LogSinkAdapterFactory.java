/*
 * Dagger factory for LogSinkAdapter, built through create because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogSinkAdapterFactory implements Factory<LogSinkAdapter> {

    private final Provider<RegistrationStateHolder> holderProvider;

    private LogSinkAdapterFactory(Provider<RegistrationStateHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    public static LogSinkAdapterFactory create(Provider<RegistrationStateHolder> holderProvider) {
        return new LogSinkAdapterFactory(holderProvider);
    }

    @Override
    public final LogSinkAdapter get() {
        Provider<RegistrationStateHolder> holderProvider = this.holderProvider;
        // Each get asks the provider for the holder again and wraps it in a new adapter.
        return new LogSinkAdapter(holderProvider.get());
    }
}
