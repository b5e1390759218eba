/*
 * Dagger factory that builds a new ResourcesWrapper on each get, around the Context its provider
 * returns at that moment; nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ContextBoundFactory implements Factory<ResourcesWrapper> {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ResourcesWrapper get() {
        Provider<Context> provider = this.contextProvider;
        return new ResourcesWrapper(provider.get());
    }
}
