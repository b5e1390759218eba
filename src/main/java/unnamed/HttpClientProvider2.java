package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.networking.http.HttpClient;

/**
 * Each get() builds a client through the module's static factory, using the current context and
 * URL config. A null client fails rather than being returned.
 */
public final class HttpClientProvider2 implements Factory<HttpClient> {
  private final LegacyAndroidModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LegacyUrlConfig> urlConfigProvider;

  private HttpClientProvider2(LegacyAndroidModule module, Provider<Context> contextProvider, Provider<LegacyUrlConfig> urlConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlConfigProvider = urlConfigProvider;
  }

  public static HttpClientProvider2 create(LegacyAndroidModule module, Provider<Context> contextProvider, Provider<LegacyUrlConfig> urlConfigProvider) {
    return new HttpClientProvider2(module, contextProvider, urlConfigProvider);
  }

  @Override
  public final HttpClient get() {
    return Preconditions.checkNotNull(LegacyAndroidModule.createHttpClient(contextProvider.get(), urlConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
