package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;

/**
 * Each get() builds a new RegionPhoneNumberFormatter from the providers' current values. Nothing is
 * cached, so a caller that needs one shared instance must keep it.
 */
public final class RegionPhoneNumberFormatterFactory implements Factory<RegionPhoneNumberFormatter> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;
  private final Provider<ShortNumberInfo> shortNumberInfoProvider;
  private final Provider<RegionProvider> regionProviderProvider;

  public RegionPhoneNumberFormatterFactory(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<ShortNumberInfo> shortNumberInfoProvider,
      Provider<RegionProvider> regionProviderProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.shortNumberInfoProvider = shortNumberInfoProvider;
    this.regionProviderProvider = regionProviderProvider;
  }

  @Override
  public final RegionPhoneNumberFormatter get() {
    return new RegionPhoneNumberFormatter(
        phoneNumberUtilProvider.get(),
        shortNumberInfoProvider.get(),
        regionProviderProvider.get());
  }
}
