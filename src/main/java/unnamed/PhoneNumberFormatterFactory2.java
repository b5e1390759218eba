package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;

/**
 * Each get() builds a new PhoneNumberFormatter2 from the providers' current values. Nothing is
 * cached, so a caller that needs one shared instance must keep it.
 */
public final class PhoneNumberFormatterFactory2 implements Factory<PhoneNumberFormatter2> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;
  private final Provider<ShortNumberInfo> shortNumberInfoProvider;
  private final Provider<RegionProvider> regionProviderProvider;

  public PhoneNumberFormatterFactory2(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<ShortNumberInfo> shortNumberInfoProvider,
      Provider<RegionProvider> regionProviderProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.shortNumberInfoProvider = shortNumberInfoProvider;
    this.regionProviderProvider = regionProviderProvider;
  }

  @Override
  public final PhoneNumberFormatter2 get() {
    return new PhoneNumberFormatter2(
        phoneNumberUtilProvider.get(),
        shortNumberInfoProvider.get(),
        regionProviderProvider.get());
  }
}
