/*
 * Dagger factory that builds ContactDisplayNameProvider from two providers; the constructor is
 * private, so factories come only from create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactDisplayNameProviderFactory implements Factory<ContactDisplayNameProvider> {
    private final Provider<ParticipantRepository> contactsProvider;
    private final Provider<GetSupportChatSessionConfig> carrierInfoProvider;

    private ContactDisplayNameProviderFactory(Provider<ParticipantRepository> contactsProvider, Provider<GetSupportChatSessionConfig> carrierInfoProvider) {
        this.contactsProvider = contactsProvider;
        this.carrierInfoProvider = carrierInfoProvider;
    }

    public static ContactDisplayNameProviderFactory create(Provider<ParticipantRepository> contactsProvider, Provider<GetSupportChatSessionConfig> carrierInfoProvider) {
        return new ContactDisplayNameProviderFactory(contactsProvider, carrierInfoProvider);
    }

    /**
     * Calls both providers on every call and returns a new, unshared provider instance each time.
     */
    public final ContactDisplayNameProvider get() {
        return new ContactDisplayNameProvider(contactsProvider.get(), carrierInfoProvider.get());
    }
}
