/*
 * Creates a new ContextHolder2 around the injected Context each time get() is called, so every
 * injection gets its own wrapper unless the binding is scoped.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class ContextHolder2Factory implements Factory<ContextHolder2> {
    private final LegacyAndroidModule module;
    private final Provider<Context> contextProvider;

    public ContextHolder2Factory(LegacyAndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ContextHolder2 get() {
        // The Context is pulled at call time rather than at construction time, so the factory can
        // exist before the provider is able to deliver one.
        return (ContextHolder2) Preconditions
          .checkNotNull(new ContextHolder2(this.contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
