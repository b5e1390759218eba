/*
 * Supplies OpenExploreDetailActionFactory for Dagger by taking one
 * OpenExploreDetailActionFactoryAdapter from the held provider on each get. It routes that adapter
 * through ExploreProvidersModule.providesOpenDetailFactory, which returns the same object.
 * Dagger's checkNotNull then throws a NullPointerException with the message shown if the module
 * returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OpenDetailFactoryProvider implements Factory<OpenExploreDetailActionFactory> {
  private Provider<OpenExploreDetailActionFactoryAdapter> provider;

  public OpenDetailFactoryProvider(Provider<OpenExploreDetailActionFactoryAdapter> provider) {
    this.provider = provider;
  }

  @Override
  public OpenExploreDetailActionFactory get() {
    return provideOpenDetailFactory(provider.get());
  }

  public static OpenExploreDetailActionFactory provideOpenDetailFactory(
      OpenExploreDetailActionFactoryAdapter adapter) {
    return Preconditions.checkNotNull(
        ExploreProvidersModule.providesOpenDetailFactory(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
