/*
 * Dagger factory for LoggerContract. get() takes a LoggerAdapter from its provider and passes it
 * to provideLogger(), which returns the same object, typed as LoggerContract, after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggerProviderModule implements Factory<LoggerContract> {
    private Provider<LoggerAdapter> provider;

    public LoggerProviderModule(Provider<LoggerAdapter> provider) {
        this.provider = provider;
    }

    public static LoggerContract provideLogger(LoggerAdapter longPollingInfoEndpoint) {
    	return Preconditions.checkNotNull(longPollingInfoEndpoint, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
	public final LoggerContract get() {
        return provideLogger(provider.get());
    }
}
