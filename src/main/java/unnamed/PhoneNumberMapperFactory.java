/*
 * Dagger factory that builds a PhoneNumberMapper from the region provider supplied by its injected
 * Provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneNumberMapperFactory implements Factory<PhoneNumberMapper> {
    private final Provider<RegionProvider> subscriberCountryProvider;

    /**
     * Private, so instances come only from create.
     */
    private PhoneNumberMapperFactory(Provider<RegionProvider> subscriberCountryProvider) {
        this.subscriberCountryProvider = subscriberCountryProvider;
    }

    @Override
    public final PhoneNumberMapper get() {
        // The provider is queried on every get, and each call returns a newly constructed mapper.
        RegionProvider subscriberCountry = this.subscriberCountryProvider.get();
        return new PhoneNumberMapper(subscriberCountry);
    }

    public static PhoneNumberMapperFactory create(Provider<RegionProvider> subscriberCountryProvider) {
        return new PhoneNumberMapperFactory(subscriberCountryProvider);
    }
}
