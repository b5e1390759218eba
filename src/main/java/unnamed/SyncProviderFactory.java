/*
 * Binds VoidCallback to the SyncRestartTask from its provider. Preconditions.checkNotNull throws
 * NullPointerException with the shown message if the provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyncProviderFactory implements Factory<VoidCallback> {
    private final SyncProviderModule module;
    private final Provider<SyncRestartTask> provider;

    public SyncProviderFactory(SyncProviderModule module, Provider<SyncRestartTask> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final VoidCallback get() {
        return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
