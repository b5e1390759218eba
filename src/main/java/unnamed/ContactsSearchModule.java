/*
 * Dagger factory that exposes the RemoteContactsSyncInteractor from its provider as the
 * SyncConfigUseCase binding, without constructing it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsSearchModule implements Factory<SyncConfigUseCase> {
    private final ProvidesModule module;
    private final Provider<RemoteContactsSyncInteractor> provider;

    private ContactsSearchModule(ProvidesModule module2, Provider<RemoteContactsSyncInteractor> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public SyncConfigUseCase get() {
        // A null from the provider fails here with a NullPointerException carrying the message.
        // Instance lifetime follows the provider's scope.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactsSearchModule create(ProvidesModule module2, Provider<RemoteContactsSyncInteractor> provider2) {
        return new ContactsSearchModule(module2, provider2);
    }
}
