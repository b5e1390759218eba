/*
 * Dagger factory that builds a new IsObSimAbsent on each get(), taking one instance from each of
 * four providers. The private constructor leaves the static create method as the only way in, and
 * create just stores the providers. Nothing is resolved when the factory is made; each provider is
 * queried on every get(), in constructor-argument order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsObSimAbsentFactory implements Factory<IsObSimAbsent> {
  private final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  private final Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;

  private final Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider;

  private final Provider<AndroidInfo> androidInfoProvider;

  private IsObSimAbsentFactory(
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider,
      Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider,
      Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider,
      Provider<AndroidInfo> androidInfoProvider) {
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
    this.isObSimInsertedInSlotProvider = isObSimInsertedInSlotProvider;
    this.telephonySimSlotInfoProvider = telephonySimSlotInfoProvider;
    this.androidInfoProvider = androidInfoProvider;
  }

  public static IsObSimAbsentFactory create(
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider,
      Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider,
      Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider,
      Provider<AndroidInfo> androidInfoProvider) {
    return new IsObSimAbsentFactory(
        systemPermissionsManagerProvider,
        isObSimInsertedInSlotProvider,
        telephonySimSlotInfoProvider,
        androidInfoProvider);
  }

  @Override
  public final IsObSimAbsent get() {
    return new IsObSimAbsent(
        systemPermissionsManagerProvider.get(),
        isObSimInsertedInSlotProvider.get(),
        telephonySimSlotInfoProvider.get(),
        androidInfoProvider.get());
  }
}
