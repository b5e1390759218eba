/*
 * Dagger factory that exposes the SyncFlagMarker from its provider as the PhonebookCache binding;
 * it constructs nothing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsPresenceModule implements Factory<PhonebookCache> {
    private final ProvidesModule module;
    private final Provider<SyncFlagMarker> provider;

    private ContactsPresenceModule(ProvidesModule module2, Provider<SyncFlagMarker> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public PhonebookCache get() {
        // If the provider yields null, checkNotNull throws NullPointerException with this message;
        // otherwise the provider's instance is returned as is.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactsPresenceModule create(ProvidesModule module2, Provider<SyncFlagMarker> provider2) {
        return new ContactsPresenceModule(module2, provider2);
    }
}
