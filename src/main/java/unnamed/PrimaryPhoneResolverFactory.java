/*
 * Dagger factory for PrimaryPhoneResolver; the constructor is private, so factories come only from
 * create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrimaryPhoneResolverFactory implements Factory<PrimaryPhoneResolver> {
    private final Provider<ParticipantRepository> contactsProvider;

    private PrimaryPhoneResolverFactory(Provider<ParticipantRepository> contactsProvider) {
        this.contactsProvider = contactsProvider;
    }

    public static PrimaryPhoneResolverFactory create(Provider<ParticipantRepository> contactsProvider) {
        return new PrimaryPhoneResolverFactory(contactsProvider);
    }

    /**
     * Resolves the repository provider on each call and returns a new resolver every time.
     */
    public final PrimaryPhoneResolver get() {
        return new PrimaryPhoneResolver(contactsProvider.get());
    }
}
