/*
 * Dagger factory that exposes the ContactsSyncDisabledCondition from its provider as the
 * IsFirstSyncUseCase binding, without constructing it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsStorageModule implements Factory<IsFirstSyncUseCase> {
    private final ProvidesModule module;
    private final Provider<ContactsSyncDisabledCondition> provider;

    private ContactsStorageModule(ProvidesModule module2, Provider<ContactsSyncDisabledCondition> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public IsFirstSyncUseCase get() {
        // A null from the provider fails here with a NullPointerException carrying the message.
        // Instance lifetime follows the provider's scope.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactsStorageModule create(ProvidesModule module2, Provider<ContactsSyncDisabledCondition> provider2) {
        return new ContactsStorageModule(module2, provider2);
    }
}
