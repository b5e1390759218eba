/*
 * Dagger factory that assembles a PhoneFactory from ten providers, one per constructor argument.
 * Nothing is resolved when the factory is built. Every get call pulls a value from each provider
 * and builds a new PhoneFactory, so whether those dependencies are shared depends on how the
 * providers themselves are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.phone.PhoneFactory;

public final class PhoneFactoryFactory implements Factory<PhoneFactory> {

    /**
     * Field names do not follow the types they provide; for example, regionProvider supplies
     * PhoneTypeFactory and validatorProvider supplies EmergencyNumberChecker. Go by the Provider
     * type parameter when wiring.
     */
    private final Provider<PhoneTypeFactory> regionProvider;
    private final Provider<RegionProvider> numberSourceProvider;
    private final Provider<Subscription> phoneDataProvider;
    private final Provider<RegionPhoneNumberFormatter> parserProvider;
    private final Provider<PhoneNumberTypeResolver> helperProvider;
    private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;
    private final Provider<PhoneNumberValidator> settingsProvider;
    private final Provider<ShortNumberInfo> shortNumberInfoProvider;
    private final Provider<EmergencyNumberChecker> validatorProvider;
    private final Provider<PhoneNumberFormatter> formatterProvider;

    public PhoneFactoryFactory(Provider<PhoneTypeFactory> regionProvider, Provider<RegionProvider> numberSourceProvider, Provider<Subscription> phoneDataProvider, Provider<RegionPhoneNumberFormatter> parserProvider, Provider<PhoneNumberTypeResolver> helperProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<PhoneNumberValidator> settingsProvider, Provider<ShortNumberInfo> shortNumberInfoProvider, Provider<EmergencyNumberChecker> validatorProvider, Provider<PhoneNumberFormatter> formatterProvider) {
        this.regionProvider = regionProvider;
        this.numberSourceProvider = numberSourceProvider;
        this.phoneDataProvider = phoneDataProvider;
        this.parserProvider = parserProvider;
        this.helperProvider = helperProvider;
        this.phoneNumberUtilProvider = phoneNumberUtilProvider;
        this.settingsProvider = settingsProvider;
        this.shortNumberInfoProvider = shortNumberInfoProvider;
        this.validatorProvider = validatorProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public final PhoneFactory get() {
        // Arguments are passed in the order the providers were given to this factory's
        // constructor, and that order has to mirror PhoneFactory's parameter list.
        return new PhoneFactory(this.regionProvider.get(), this.numberSourceProvider.get(), this.phoneDataProvider.get(), this.parserProvider.get(), this.helperProvider.get(), this.phoneNumberUtilProvider.get(), this.settingsProvider.get(), this.shortNumberInfoProvider.get(), this.validatorProvider.get(), this.formatterProvider.get());
    }
}
