/*
 * Dagger factory for ConfigCheckState: each get asks its three providers for the deferred factory,
 * step dependencies and config service, and passes them in that order to a new step.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigCheckStateProvider implements Factory<ConfigCheckState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  private final Provider<BadgeTarget> configServiceProvider;

  /**
   * Only keeps the providers; no dependency is created until get is called.
   */
  public ConfigCheckStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider,
      Provider<BadgeTarget> configServiceProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public final ConfigCheckState get() {
    return new ConfigCheckState(
        deferredFactoryProvider.get(),
        dependenciesProvider.get(),
        configServiceProvider.get());
  }
}
