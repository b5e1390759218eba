/*
 * Builds a new CredentialsStore on each get, wrapping whatever Preferences instance the provider
 * returns at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CredentialsStoreFactory implements Factory<CredentialsStore> {
  private final Provider<Preferences> preferencesSource;

  public CredentialsStoreFactory(Provider<Preferences> preferencesSource) {
    this.preferencesSource = preferencesSource;
  }

  @Override public final CredentialsStore get() {
    return new CredentialsStore(this.preferencesSource.get());
  }
}
