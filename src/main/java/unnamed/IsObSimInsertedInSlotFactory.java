/*
 * Dagger factory that builds a new IsObSimInsertedInSlot on each get() from providers of
 * GetObHniCodesFromConfig, GetHniCodeForSimSlot, TelephonySimSlotInfo, GetAppBrandName and
 * TelephonyInfo. The static create method is the only entry point and only stores the providers.
 * They are resolved on demand, once each per get(), in the order the IsObSimInsertedInSlot
 * constructor takes them. Adding or reordering a dependency means changing the fields, both
 * parameter lists and the get() argument order together.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsObSimInsertedInSlotFactory implements Factory<IsObSimInsertedInSlot> {
  private final Provider<GetObHniCodesFromConfig> getObHniCodesFromConfigProvider;

  private final Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;

  private final Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider;

  private final Provider<GetAppBrandName> getAppBrandNameProvider;

  private final Provider<TelephonyInfo> telephonyInfoProvider;

  private IsObSimInsertedInSlotFactory(
      Provider<GetObHniCodesFromConfig> getObHniCodesFromConfigProvider,
      Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider,
      Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider,
      Provider<GetAppBrandName> getAppBrandNameProvider,
      Provider<TelephonyInfo> telephonyInfoProvider) {
    this.getObHniCodesFromConfigProvider = getObHniCodesFromConfigProvider;
    this.getHniCodeForSimSlotProvider = getHniCodeForSimSlotProvider;
    this.telephonySimSlotInfoProvider = telephonySimSlotInfoProvider;
    this.getAppBrandNameProvider = getAppBrandNameProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
  }

  public static IsObSimInsertedInSlotFactory create(
      Provider<GetObHniCodesFromConfig> getObHniCodesFromConfigProvider,
      Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider,
      Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider,
      Provider<GetAppBrandName> getAppBrandNameProvider,
      Provider<TelephonyInfo> telephonyInfoProvider) {
    return new IsObSimInsertedInSlotFactory(
        getObHniCodesFromConfigProvider,
        getHniCodeForSimSlotProvider,
        telephonySimSlotInfoProvider,
        getAppBrandNameProvider,
        telephonyInfoProvider);
  }

  @Override
  public final IsObSimInsertedInSlot get() {
    return new IsObSimInsertedInSlot(
        getObHniCodesFromConfigProvider.get(),
        getHniCodeForSimSlotProvider.get(),
        telephonySimSlotInfoProvider.get(),
        getAppBrandNameProvider.get(),
        telephonyInfoProvider.get());
  }
}
