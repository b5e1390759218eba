/*
 * Dagger factory for the state holder. Its constructor is private, so instances come only from the
 * static create method, and each get call builds a new holder around whatever storage the provider
 * supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationStateHolderFactory implements Factory<RegistrationStateHolder> {
  private final Provider<RegistrationStorage> storeProvider;

  private RegistrationStateHolderFactory(Provider<RegistrationStorage> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RegistrationStateHolder get() {
    return new RegistrationStateHolder(storeProvider.get());
  }

  public static RegistrationStateHolderFactory create(
      Provider<RegistrationStorage> storeProvider) {
    return new RegistrationStateHolderFactory(storeProvider);
  }
}
