/*
 * Builds a new PhoneDataStateListener on each get, wrapping the NetworkStateChecker returned by
 * its provider, so every injection receives its own listener.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneDataStateListenerFactory implements Factory<PhoneDataStateListener> {
  private final LegacyAndroidModule module;
  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private PhoneDataStateListenerFactory(
      LegacyAndroidModule module,
      Provider<NetworkStateChecker> networkStateCheckerProvider) {

    this.module = module;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory; it stores the
   * provider without calling it.
   */
  public static PhoneDataStateListenerFactory create(
      LegacyAndroidModule module,
      Provider<NetworkStateChecker> networkStateCheckerProvider) {
    return new PhoneDataStateListenerFactory(module, networkStateCheckerProvider);
  }

  @Override
  public PhoneDataStateListener get() {
    // The checker is fetched before construction; two gets give two listeners, which share a
    // checker only if its provider returns the same one.
    return Preconditions.checkNotNull(
        new PhoneDataStateListener(networkStateCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
