/*
 * Serves the injected CredentialsHolder under the CredentialsRepository type, returning the
 * provider's object without wrapping it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModuleProvideCredentialsHolderFactory implements Factory<CredentialsRepository> {
  private final NetworkModule module;
  private final Provider<CredentialsHolder> credentialsHolderProvider;

  public NetworkModuleProvideCredentialsHolderFactory(NetworkModule networkModule,
               Provider<CredentialsHolder> credentialsHolderProvider) {
    this.module = networkModule;
    this.credentialsHolderProvider = credentialsHolderProvider;
  }

  @Override
  public final CredentialsRepository get() {
    // Unlike the factories that construct objects, this check can fail: a null from the
    // CredentialsHolder provider becomes a NullPointerException here.
    return (CredentialsRepository) Preconditions.checkNotNull(credentialsHolderProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
