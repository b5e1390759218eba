/*
 * Dagger factory that creates a new RecoveryUrlDependencies on each get, asking both injected
 * providers for an instance. Whether those instances are shared or new depends on how each
 * provider is bound.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecoveryUrlDependenciesFactory implements Factory<RecoveryUrlDependencies> {
  private final Provider<EntryPointProvider> entryPointProvider;
  private final Provider<SessionTokenProvider> tokenProvider;

  public RecoveryUrlDependenciesFactory(Provider<EntryPointProvider> entryPointProvider,
      Provider<SessionTokenProvider> tokenProvider) {
    this.entryPointProvider = entryPointProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public final RecoveryUrlDependencies get() {
    return new RecoveryUrlDependencies(entryPointProvider.get(), tokenProvider.get());
  }
}
