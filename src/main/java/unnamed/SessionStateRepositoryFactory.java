/*
 * Dagger factory that creates a new SessionStateRepository on each get. Its deferred manager,
 * memory cache and preference store come from the providers at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.deferred.DeferredManager;

public final class SessionStateRepositoryFactory implements Factory<SessionStateRepository> {
    private final Provider<DeferredManager> deferredManagerProvider;
    private final Provider<SessionStateMemoryCache> memoryCacheProvider;
    private final Provider<SessionStatePreferences> remoteSourceProvider;

    public SessionStateRepositoryFactory(Provider<DeferredManager> provider, Provider<SessionStateMemoryCache> provider2, Provider<SessionStatePreferences> provider3) {
        this.deferredManagerProvider = provider;
        this.memoryCacheProvider = provider2;
        this.remoteSourceProvider = provider3;
    }

    @Override
    public final SessionStateRepository get() {
        return new SessionStateRepository(this.deferredManagerProvider.get(), this.memoryCacheProvider.get(), this.remoteSourceProvider.get());
    }
}
