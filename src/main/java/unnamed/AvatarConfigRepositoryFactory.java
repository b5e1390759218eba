/*
 * Creates an AvatarConfigRepository for Dagger from three providers: the memory cache, the storage
 * and the deferred manager.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class AvatarConfigRepositoryFactory implements Factory<AvatarConfigRepository> {

    private final Provider<ProfileCache> primaryProvider;
    private final Provider<AvatarConfigStorage> secondaryProvider;
    private final Provider<DeferredManager> deferredManagerProvider;

    public AvatarConfigRepositoryFactory(Provider<ProfileCache> primaryProvider, Provider<AvatarConfigStorage> secondaryProvider, Provider<DeferredManager> deferredManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    @Override
    public final AvatarConfigRepository get() {
        Provider<ProfileCache> primaryProvider = this.primaryProvider;
        Provider<AvatarConfigStorage> secondaryProvider = this.secondaryProvider;
        Provider<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        // Every get builds a new repository and queries each provider once. The three parameter
        // types differ, so the compiler checks the argument order.
        return new AvatarConfigRepository(primaryProvider.get(), secondaryProvider.get(), deferredManagerProvider.get());
    }
}
