/*
 * Supplies ChatDeviceInfo by returning the LatestActivityTimer its provider yields;
 * ProtocolComponentFactoryProvider draws on the same timer type for a different binding. A null
 * timer makes get() throw NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatDeviceInfoProvider implements Factory<ChatDeviceInfo> {
  private final LegacyAndroidModule module;

  private final Provider<LatestActivityTimer> provider;

  private ChatDeviceInfoProvider(LegacyAndroidModule module, Provider<LatestActivityTimer> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Only entry point, as the constructor is private.
   */
  public static ChatDeviceInfoProvider create(
      LegacyAndroidModule module, Provider<LatestActivityTimer> provider) {
    return new ChatDeviceInfoProvider(module, provider);
  }

  @Override
  public final ChatDeviceInfo get() {
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
