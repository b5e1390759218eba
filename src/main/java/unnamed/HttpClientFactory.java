/*
 * Supplies an HttpClient by passing a Context and a LegacyUrlConfig, each fetched from its
 * provider on every get(), to the static LegacyAndroidModule.createHttpClient; a null client
 * throws NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.networking.http.HttpClient;

public final class HttpClientFactory implements Factory<HttpClient> {
  private final LegacyAndroidModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LegacyUrlConfig> urlConfigProvider;

  private HttpClientFactory(LegacyAndroidModule module, Provider<Context> contextProvider, Provider<LegacyUrlConfig> urlConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlConfigProvider = urlConfigProvider;
  }

  /**
   * Only way to build this factory, since the constructor is private.
   */
  public static HttpClientFactory create(LegacyAndroidModule module, Provider<Context> contextProvider, Provider<LegacyUrlConfig> urlConfigProvider) {
    return new HttpClientFactory(module, contextProvider, urlConfigProvider);
  }

  @Override
  public final HttpClient get() {
    // The Context is fetched before the URL config, so a failing context provider stops the call
    // before the config is requested.
    return Preconditions.checkNotNull(LegacyAndroidModule.createHttpClient(contextProvider.get(), urlConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
