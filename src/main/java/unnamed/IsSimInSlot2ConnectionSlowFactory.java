/*
 * Dagger factory that builds a new IsSimInSlot2ConnectionSlow on each get(). Its four providers
 * are resolved in the order of the constructor's parameters. The private constructor makes create
 * the only public way to obtain one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsSimInSlot2ConnectionSlowFactory implements Factory<IsSimInSlot2ConnectionSlow> {
  /**
   * Supplies the NetworkStateChecker passed as the first constructor argument.
   */
  private final Provider<NetworkStateChecker> networkUtilsProvider;

  private final Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;

  private final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  private final Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider;

  private IsSimInSlot2ConnectionSlowFactory(
      Provider<NetworkStateChecker> networkUtilsProvider,
      Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider,
      Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.isObSimInsertedInSlotProvider = isObSimInsertedInSlotProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
    this.telephonySimSlotInfoProvider = telephonySimSlotInfoProvider;
  }

  /**
   * The providers are resolved on every call and nothing is cached here, so repeated get() calls
   * yield separate instances.
   */
  @Override
  public IsSimInSlot2ConnectionSlow get() {
    return new IsSimInSlot2ConnectionSlow(
        networkUtilsProvider.get(),
        isObSimInsertedInSlotProvider.get(),
        systemPermissionsManagerProvider.get(),
        telephonySimSlotInfoProvider.get());
  }

  /**
   * Stores the four providers without calling them; resolution is deferred to get().
   */
  public static IsSimInSlot2ConnectionSlowFactory create(
      Provider<NetworkStateChecker> networkUtilsProvider,
      Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider,
      Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider) {
    return new IsSimInSlot2ConnectionSlowFactory(
        networkUtilsProvider,
        isObSimInsertedInSlotProvider,
        systemPermissionsManagerProvider,
        telephonySimSlotInfoProvider);
  }
}
