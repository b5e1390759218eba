/*
 * Supplies the network graph's OkHttpClient, produced by NetworkModule.buildHttpClient. get()
 * queries both of its providers and builds a brand-new client from the ClientInfo, so each call
 * yields a separate client with its own timeouts and ClientInfoInterceptor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provides the OkHttpClient client built from the current ClientInfo.
 */
public final class HttpConfigFactory implements Factory<OkHttpClient> {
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
   * Static, so a client can be built without a factory instance. The check turns a null from
   * buildHttpClient into a NullPointerException.
   */
  public static OkHttpClient provideHttpConfig(ClientInfo deviceInfo) {
    return Preconditions.checkNotNull(NetworkModule.buildHttpClient(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final OkHttpClient get() {
    this.chatNoOpActionProvider.get();
    // The ChatNoOpAction provider is called first, before the ClientInfo provider and before any
    // client is built.
    return provideHttpConfig(this.deviceInfoProvider.get());
  }
}
