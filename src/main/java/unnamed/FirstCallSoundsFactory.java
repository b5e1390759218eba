/*
 * Dagger factory that binds ApiSoundsAndFiltersRepository to the SoundsAndFiltersRepository
 * interface. Its get() pulls an instance from the provider and throws a NullPointerException if
 * that instance is null. The constructor is private, so instances come only from create().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirstCallSoundsFactory implements Factory<SoundsAndFiltersRepository> {
  private final CallSoundsModule module;
  private final Provider<ApiSoundsAndFiltersRepository> providerProvider;

  private FirstCallSoundsFactory(
      CallSoundsModule module, Provider<ApiSoundsAndFiltersRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override public SoundsAndFiltersRepository get() {
    return Preconditions.checkNotNull(
        providerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirstCallSoundsFactory create(
      CallSoundsModule module, Provider<ApiSoundsAndFiltersRepository> providerProvider) {
    return new FirstCallSoundsFactory(module, providerProvider);
  }
}
