/*
 * Dependency-injection factory that wraps the Context from its provider in a new ContextHolder2 on
 * every get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ContextHolderFactory2 implements Factory<ContextHolder2> {
    private final Provider<Context> contextProvider;

    private ContextHolderFactory2(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point, since the constructor is private.
     */
    public static ContextHolderFactory2 of(Provider<Context> contextProvider) {
        return new ContextHolderFactory2(contextProvider);
    }

    @Override
    public final ContextHolder2 get() {
        Provider<Context> contextProvider = this.contextProvider;
        return new ContextHolder2(contextProvider.get());
    }
}
