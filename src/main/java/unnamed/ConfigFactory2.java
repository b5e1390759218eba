package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory2 implements Factory<CredentialsHolder2> {
  private final NetworkModule module;
  private final Provider<CredentialsHolder> credentialsHolderProvider;

  public ConfigFactory2(NetworkModule networkModule,
               Provider<CredentialsHolder> credentialsHolderProvider) {
    this.module = networkModule;
    this.credentialsHolderProvider = credentialsHolderProvider;
  }

  @Override
  public final CredentialsHolder2 get() {
    // Returns the object from the CredentialsHolder provider itself, cast; a null from that
    // provider throws NullPointerException.
    return (CredentialsHolder2) Preconditions.checkNotNull(credentialsHolderProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
