/*
 * Dagger factory that obtains a PeerConnectionConfigProvider by calling create on the
 * WebViewSessionFactory its provider supplies; create is the only way to build the factory.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatorProvider implements Factory<PeerConnectionConfigProvider> {

    private final StagingVersionModule module;
    private final Provider<Context> contextProvider;
    private final Provider<WebViewSessionFactory> storeProvider;

    private ValidatorProvider(StagingVersionModule module, Provider<Context> contextProvider,
            Provider<WebViewSessionFactory> storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    public static ValidatorProvider create(StagingVersionModule module, Provider<Context> contextProvider,
            Provider<WebViewSessionFactory> storeProvider) {
        return new ValidatorProvider(module, contextProvider, storeProvider);
    }

    @Override
    public final PeerConnectionConfigProvider get() {
        contextProvider.get();
        // Every get does a new provider lookup and a new create call; a null from create throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(storeProvider.get().create(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
