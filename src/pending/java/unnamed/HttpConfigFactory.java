package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ntw client built from the current ClientInfo.
 */
public final class HttpConfigFactory implements Factory<ntw> {
  private final Provider<ChatNoOpAction> chatNoOpActionProvider;
  private final Provider<ClientInfo> deviceInfoProvider;
  private final NetworkModule module;

  private HttpConfigFactory(NetworkModule networkModule, Provider<ChatNoOpAction> chatNoOpActionProvider, Provider<ClientInfo> deviceInfoProvider) {
    this.module = networkModule;
    this.chatNoOpActionProvider = chatNoOpActionProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static HttpConfigFactory create(NetworkModule networkModule, Provider<ChatNoOpAction> chatNoOpActionProvider,
                                         Provider<ClientInfo> deviceInfoProvider) {
    return new HttpConfigFactory(networkModule, chatNoOpActionProvider, deviceInfoProvider);
  }

  /**
   * Static so the client can be built from a ClientInfo without a factory instance.
   */
  public static ntw provideHttpConfig(ClientInfo deviceInfo) {
    return Preconditions.checkNotNull(NetworkModule.buildHttpClient(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final ntw get() {
    this.chatNoOpActionProvider.get();
    return provideHttpConfig(this.deviceInfoProvider.get());
  }
}
