/*
 * Binds StoredMsisdnProvider to StoredMsisdnProviderImpl: get pulls an instance from the provider
 * and passes it through the static binding method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StoredMsisdnProviderFactory implements Factory<StoredMsisdnProvider> {
  private Provider<StoredMsisdnProviderImpl> provider;

  @Override
  public StoredMsisdnProvider get() {
    return bindsStoredMsisdnProvider(provider.get());
  }

  /**
   * Usable without a factory instance; returns its argument, or throws NullPointerException when
   * it is null.
   */
  public static StoredMsisdnProvider bindsStoredMsisdnProvider(
      StoredMsisdnProviderImpl implementation) { return Preconditions.checkNotNull(implementation, "Cannot return null from a non-@Nullable @Provides method"); }
}
