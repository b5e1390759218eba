/*
 * Supplies StringStore by returning the CredentialsHolder from its provider, so that object must
 * be a StringStore; each get() asks the provider again, and a null result throws.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringStoreProvider implements Factory<StringStore> {
  private final LegacyAndroidModule module;

  private final Provider<CredentialsHolder> provider;

  public StringStoreProvider(LegacyAndroidModule module, Provider<CredentialsHolder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final StringStore get() {
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
