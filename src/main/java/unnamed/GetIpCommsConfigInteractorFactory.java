/*
 * Dagger factory that builds a new GetIpCommsConfigInteractor on each get, taking the repository
 * and the tweak preferences from their providers at that moment rather than when the factory is
 * constructed.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetIpCommsConfigInteractorFactory implements Factory<GetIpCommsConfigInteractor> {
  private final Provider<SessionStateRepository> repositoryProvider;

  private final Provider<TweakPreferences> tweakRepositoryProvider;

  public GetIpCommsConfigInteractorFactory(Provider<SessionStateRepository> repositoryProvider,
      Provider<TweakPreferences> tweakRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public final GetIpCommsConfigInteractor get() {
    return new GetIpCommsConfigInteractor(repositoryProvider.get(), tweakRepositoryProvider.get());
  }
}
