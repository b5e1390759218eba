/*
 * Dagger factory that exposes the SearchMsisdnsProviderImpl from its provider as the
 * SearchMsisdnsProvider binding, without constructing it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsAvatarModule implements Factory<SearchMsisdnsProvider> {
    private final ProvidesModule module;
    private final Provider<SearchMsisdnsProviderImpl> provider;

    private ContactsAvatarModule(ProvidesModule module2, Provider<SearchMsisdnsProviderImpl> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public SearchMsisdnsProvider get() {
        // A null from the provider fails here with a NullPointerException carrying the message.
        // Each get() returns whatever instance the provider supplies.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactsAvatarModule create(ProvidesModule module2, Provider<SearchMsisdnsProviderImpl> provider2) {
        return new ContactsAvatarModule(module2, provider2);
    }
}
