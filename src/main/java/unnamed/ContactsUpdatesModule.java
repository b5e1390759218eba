/*
 * Dagger factory that exposes SyncContactsStateSource as the ContactsUpdates binding. Consumers
 * then obtain sync-state streams by calling observeSyncState on the returned object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsUpdatesModule implements Factory<ContactsUpdates> {
    private final ProvidesModule module;
    private final Provider<SyncContactsStateSource> provider;

    private ContactsUpdatesModule(ProvidesModule module2, Provider<SyncContactsStateSource> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public ContactsUpdates get() {
        // get() delegates to the static provide method, so code that builds the binding without
        // this factory goes through the same null check.
        return provideContactsUpdates(this.provider.get());
    }

    public static ContactsUpdatesModule create(ProvidesModule module2, Provider<SyncContactsStateSource> provider2) {
        return new ContactsUpdatesModule(module2, provider2);
    }

    /**
     * Static, so no module instance is needed. The value goes through Preconditions.c with the null-return
     * message.
     */
    public static ContactsUpdates provideContactsUpdates(SyncContactsStateSource impl) {
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
