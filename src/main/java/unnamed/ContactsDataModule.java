/*
 * Dagger factory that exposes the LocalSyncInteractor from its provider as the SyncStateUseCase
 * binding; it constructs nothing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsDataModule implements Factory<SyncStateUseCase> {
    private final ProvidesModule module;
    private final Provider<LocalSyncInteractor> provider;

    private ContactsDataModule(ProvidesModule module2, Provider<LocalSyncInteractor> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public SyncStateUseCase get() {
        // If the provider yields null, checkNotNull throws NullPointerException with this message;
        // otherwise the provider's instance is returned as is.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactsDataModule create(ProvidesModule module2, Provider<LocalSyncInteractor> provider2) {
        return new ContactsDataModule(module2, provider2);
    }
}
