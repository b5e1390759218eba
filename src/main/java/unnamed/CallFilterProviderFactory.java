/*
 * Dagger factory that returns the SoundsAndFiltersProviderImpl from its provider as the
 * SoundsAndFiltersProvider interface. It asks the provider again on each get(), and a null result
 * throws a NullPointerException with the @Provides message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallFilterProviderFactory implements Factory<SoundsAndFiltersProvider> {
  private final CallFilterModule module;
  private final Provider<SoundsAndFiltersProviderImpl> providerProvider;

  public CallFilterProviderFactory(
      CallFilterModule module, Provider<SoundsAndFiltersProviderImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override public SoundsAndFiltersProvider get() {
    return Preconditions.checkNotNull(
        providerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
