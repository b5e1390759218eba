/*
 * Dagger-style factory for DismissIntentFactory. create keeps the Context provider, and each get
 * call reads a Context from it and wraps it in a new DismissIntentFactory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class DismissIntentFactoryProvider implements Factory<DismissIntentFactory> {
    private final Provider<Context> contextProvider;

    private DismissIntentFactoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DismissIntentFactoryProvider create(Provider<Context> contextProvider) {
        return new DismissIntentFactoryProvider(contextProvider);
    }

    @Override
    public final DismissIntentFactory get() {
        return new DismissIntentFactory(this.contextProvider.get());
    }
}
