package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ConnectionStatus is also backed by LatestActivityTimer, like ChatDeviceInfo. A null from the
 * provider fails.
 */
public final class LegacyAndroidModuleProvideConnectionStatusFactory implements Factory<ConnectionStatus> {
  private final LegacyAndroidModule module;

  private final Provider<LatestActivityTimer> provider;

  private LegacyAndroidModuleProvideConnectionStatusFactory(LegacyAndroidModule module, Provider<LatestActivityTimer> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LegacyAndroidModuleProvideConnectionStatusFactory create(LegacyAndroidModule module, Provider<LatestActivityTimer> provider) {
    return new LegacyAndroidModuleProvideConnectionStatusFactory(module, provider);
  }

  @Override
  public final ConnectionStatus get() {
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
