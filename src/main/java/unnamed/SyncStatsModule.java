/*
 * Dagger factory that exposes the ContactsEventObserver from its provider as the
 * ContactsEventListener binding. This is the listener ContactsContentObserver reports app-created,
 * foreground and phone-book-updated events to.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyncStatsModule implements Factory<ContactsEventListener> {
    private final ProvidesModule module;
    private final Provider<ContactsEventObserver> provider;

    private SyncStatsModule(ProvidesModule module2, Provider<ContactsEventObserver> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public ContactsEventListener get() {
        // get() delegates to the static provide method, so code that builds the binding without
        // this factory still goes through the same null check.
        return provideSyncStats(this.provider.get());
    }

    public static SyncStatsModule create(ProvidesModule module2, Provider<ContactsEventObserver> provider2) {
        return new SyncStatsModule(module2, provider2);
    }

    /**
     * Static, so no module instance is needed. The value goes through Preconditions.c with the null-return
     * message.
     */
    public static ContactsEventListener provideSyncStats(ContactsEventObserver impl) {
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
