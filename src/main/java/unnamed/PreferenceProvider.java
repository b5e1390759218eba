/*
 * Dagger factory typed for PeerConnectionSource, built only through create from a module and a
 * WebViewSessionFactory provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceProvider implements Factory<PeerConnectionSource> {

    private final StagingVersionModule module;
    private final Provider<WebViewSessionFactory> storeProvider;

    private PreferenceProvider(StagingVersionModule module, Provider<WebViewSessionFactory> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    public static PreferenceProvider create(StagingVersionModule module,
            Provider<WebViewSessionFactory> storeProvider) {
        return new PreferenceProvider(module, storeProvider);
    }

    @Override
    public final PeerConnectionSource get() {
        storeProvider.get();
        return Preconditions.checkNotNull(null, "Cannot return null from a non-@Nullable @Provides method");
    }
}
