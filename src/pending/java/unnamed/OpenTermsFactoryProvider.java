/*
 * Dagger factory for OpenExploreTermsAndConditionsActionFactory. Every get draws an adapter from
 * the held provider and sends it through
 * ExploreProvidersModule.providesOpenTermsAndConditionsActionFactory, which returns the adapter
 * itself typed as the interface. The result is null-checked. Sharing across calls follows the
 * provider: one call to provider.get per get, and no caching here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OpenTermsFactoryProvider
    implements Factory<OpenExploreTermsAndConditionsActionFactory> {
  private Provider<OpenExploreTermsAndConditionsActionFactoryAdapter> provider;

  public OpenTermsFactoryProvider(
      Provider<OpenExploreTermsAndConditionsActionFactoryAdapter> provider) {
    this.provider = provider;
  }

  @Override
  public OpenExploreTermsAndConditionsActionFactory get() {
    return provideOpenTermsAndConditionsActionFactory(provider.get());
  }

  public static OpenExploreTermsAndConditionsActionFactory provideOpenTermsAndConditionsActionFactory(
      OpenExploreTermsAndConditionsActionFactoryAdapter adapter) {
    return Preconditions.checkNotNull(
        ExploreProvidersModule.providesOpenTermsAndConditionsActionFactory(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
