/*
 * Dagger factory for LocalizedDateFormatter that asks the context and clock providers for values
 * on each get() and builds a new formatter from them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class LocalizedDateFormatterFactory implements Factory<LocalizedDateFormatter> {

    private final Provider<Context> contextProvider;
    private final Provider<Clock> timeProviderProvider;

    public LocalizedDateFormatterFactory(final Provider<Context> contextProvider, final Provider<Clock> timeProviderProvider) {
        this.contextProvider = contextProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override public LocalizedDateFormatter get() {
        return new LocalizedDateFormatter(this.contextProvider.get(), this.timeProviderProvider.get());
    }

}
