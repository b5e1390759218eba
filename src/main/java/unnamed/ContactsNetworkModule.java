/*
 * Dagger factory that exposes the PhoneNumberSource from its provider as the PhoneNumberCache
 * binding. It has a public constructor and no create method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsNetworkModule implements Factory<PhoneNumberCache> {
    private final ProvidesModule module;
    private final Provider<PhoneNumberSource> provider;

    public ContactsNetworkModule(ProvidesModule module2, Provider<PhoneNumberSource> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public PhoneNumberCache get() {
        return provideNetworkModule(this.provider.get());
    }

    public static PhoneNumberCache provideNetworkModule(PhoneNumberSource impl) {
        // Static, so it can be called without a factory instance; a null argument throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
