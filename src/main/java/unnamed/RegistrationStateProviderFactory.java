/*
 * Dagger factory for the state provider, reachable only through create because its constructor is
 * private. Each get resolves the holder provider again and wraps the result in a new provider
 * object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationStateProviderFactory implements Factory<RegistrationStateProvider> {
  private final Provider<RegistrationStateHolder> stateHolderProvider;

  private RegistrationStateProviderFactory(
      Provider<RegistrationStateHolder> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public RegistrationStateProvider get() {
    return new RegistrationStateProvider(stateHolderProvider.get());
  }

  public static RegistrationStateProviderFactory create(
      Provider<RegistrationStateHolder> stateHolderProvider) {
    return new RegistrationStateProviderFactory(stateHolderProvider);
  }
}
