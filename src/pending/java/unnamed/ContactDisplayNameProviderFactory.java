package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() call builds a new provider from fresh dependencies.
 */
public final class ContactDisplayNameProviderFactory implements Factory<ContactDisplayNameProvider> {
    private final Provider<ParticipantRepository> contactsProvider;
    private final Provider<AssistantStatus> carrierInfoProvider;

    /**
     * Private, so instances come only from create().
     */
    private ContactDisplayNameProviderFactory(Provider<ParticipantRepository> contactsProvider, Provider<AssistantStatus> carrierInfoProvider) {
        this.contactsProvider = contactsProvider;
        this.carrierInfoProvider = carrierInfoProvider;
    }

    public static ContactDisplayNameProviderFactory create(Provider<ParticipantRepository> contactsProvider, Provider<AssistantStatus> carrierInfoProvider) {
        return new ContactDisplayNameProviderFactory(contactsProvider, carrierInfoProvider);
    }

    public final ContactDisplayNameProvider get() {
        return new ContactDisplayNameProvider(contactsProvider.get(), carrierInfoProvider.get());
    }
}
