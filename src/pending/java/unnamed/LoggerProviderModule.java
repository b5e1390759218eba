package unnamed;

import com.elrefen.commons.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggerProviderModule implements Factory<Logger> {
    private Provider<LoggerAdapter> provider;

    /**
     * Binds the adapter as the Logger. A null adapter throws NullPointerException.
     */
    public static Logger provideLogger(LoggerAdapter longPollingInfoEndpoint) {
    	return Preconditions.checkNotNull(longPollingInfoEndpoint, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
	public final Logger get() {
        return provideLogger(provider.get());
    }
}
