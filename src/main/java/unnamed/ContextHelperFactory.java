/*
 * Provides a ContextHolder by passing the injected Context to the static
 * ContextModule.provideContextHelper. Unlike the sibling factories, it holds no module instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class ContextHelperFactory implements Factory<ContextHolder> {
    private Provider<Context> contextProv;

    public ContextHelperFactory(Provider<Context> contextProv) {
        this.contextProv = contextProv;
    }

    /**
     * Can be called directly with a Context already in hand. A null result from
     * provideContextHelper throws NullPointerException.
     */
    public static ContextHolder proxyProvideContextHelper(Context context) {
        return Preconditions
          .checkNotNull(ContextModule.provideContextHelper(context),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ContextHolder get() {
        return proxyProvideContextHelper(this.contextProv.get());
    }
}
