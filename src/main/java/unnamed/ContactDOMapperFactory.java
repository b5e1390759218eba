/*
 * Dagger factory for ContactDOMapper: create keeps the two providers, and get passes the phone
 * mapper and the formatter to the constructor in that order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ContactDOMapper from the values the two Provider instances currently return.
 */
public final class ContactDOMapperFactory implements Factory<ContactDOMapper> {
    private final Provider<ContactPhoneDOMapper> contactPhoneMapperProvider;
    /**
     * Supplies the ContactFormatter the mapper is built with.
     */
    private final Provider<ContactFormatter> normalizerProvider;

    private ContactDOMapperFactory(Provider<ContactPhoneDOMapper> provider, Provider<ContactFormatter> provider2) {
        this.contactPhoneMapperProvider = provider;
        this.normalizerProvider = provider2;
    }

    public static ContactDOMapperFactory create(Provider<ContactPhoneDOMapper> provider, Provider<ContactFormatter> provider2) {
        return new ContactDOMapperFactory(provider, provider2);
    }

    @Override
    public final ContactDOMapper get() {
        return new ContactDOMapper(this.contactPhoneMapperProvider.get(), this.normalizerProvider.get());
    }
}
