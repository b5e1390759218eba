/*
 * Creates a MultiEnvironmentHttpClientProvider from its context, environment-repository and
 * MPConfig providers.
 */
package unnamed;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MPConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MultiEnvironmentHttpClientProviderFactory implements Factory<MultiEnvironmentHttpClientProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<ApiEnvironmentRepository> apiEnvironmentRepositoryProvider;
  private final Provider<MPConfig> mpConfigProvider;

  private MultiEnvironmentHttpClientProviderFactory(Provider<Context> contextProvider, Provider<ApiEnvironmentRepository> apiEnvironmentRepositoryProvider, Provider<MPConfig> mpConfigProvider) {
    this.contextProvider = contextProvider;
    this.apiEnvironmentRepositoryProvider = apiEnvironmentRepositoryProvider;
    this.mpConfigProvider = mpConfigProvider;
  }

  /**
   * Parameters come in the order context, repository, config, which is the order the private
   * constructor and the provider's constructor both use.
   */
  public static MultiEnvironmentHttpClientProviderFactory create(Provider<Context> context, Provider<ApiEnvironmentRepository> apiEnvironmentRepository, Provider<MPConfig> mpConfig) {
    return new MultiEnvironmentHttpClientProviderFactory(context, apiEnvironmentRepository, mpConfig);
  }

  @Override
  public final MultiEnvironmentHttpClientProvider get() {
    // Each get() makes a new provider and therefore a new, empty per-environment client map.
    // Cached clients last across calls only if this binding is scoped.
    return new MultiEnvironmentHttpClientProvider(contextProvider.get(), apiEnvironmentRepositoryProvider.get(), mpConfigProvider.get());
  }
}
