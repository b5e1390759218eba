/*
 * Dagger factory that binds CachedSoundsAndFiltersRepository to the SoundsAndFiltersRepository
 * interface; get() throws a NullPointerException with the @Provides message if the provider yields
 * null. With FirstCallSoundsFactory it gives a second binding of the interface, and
 * VoiceCallFilterRepository takes two stores of that type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecondCallSoundsFactory implements Factory<SoundsAndFiltersRepository> {
  private final CallSoundsModule module;
  private final Provider<CachedSoundsAndFiltersRepository> providerProvider;

  private SecondCallSoundsFactory(
      CallSoundsModule module, Provider<CachedSoundsAndFiltersRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override public SoundsAndFiltersRepository get() {
    return Preconditions.checkNotNull(
        providerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecondCallSoundsFactory create(
      CallSoundsModule module, Provider<CachedSoundsAndFiltersRepository> providerProvider) {
    return new SecondCallSoundsFactory(module, providerProvider);
  }
}
