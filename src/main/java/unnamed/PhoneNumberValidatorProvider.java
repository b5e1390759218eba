/*
 * Creates a new PhoneNumberValidator, and with it a new empty 500-entry cache, on every get call.
 * Whether the cache is shared across callers depends on how this factory is bound.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class PhoneNumberValidatorProvider implements Factory<PhoneNumberValidator> {
    private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

    public PhoneNumberValidatorProvider(Provider<PhoneNumberUtil> provider) {
        this.phoneNumberUtilProvider = provider;
    }

    @Override
    public final PhoneNumberValidator get() {
        Provider<PhoneNumberUtil> provider = this.phoneNumberUtilProvider;
        return new PhoneNumberValidator(provider.get());
    }
}
