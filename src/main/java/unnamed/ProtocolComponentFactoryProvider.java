/*
 * Supplies ProtocolComponentFactory by returning the LatestActivityTimer from its provider, the
 * same source type ChatDeviceInfoProvider uses; a null timer makes get() throw
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProtocolComponentFactoryProvider implements Factory<ProtocolComponentFactory> {
  private final LegacyAndroidModule module;

  private final Provider<LatestActivityTimer> provider;

  public ProtocolComponentFactoryProvider(LegacyAndroidModule module, Provider<LatestActivityTimer> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final ProtocolComponentFactory get() {
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
