/*
 * Dagger factory for OpenExploreResolveUrlActionFactory. Each get takes one adapter from the
 * provider, and ExploreProvidersModule.providesOpenResolveUrlFactory returns that same adapter as
 * the interface. checkNotNull turns a null there into a NullPointerException carrying the message
 * shown. The static method can also be used directly with an adapter already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OpenResolveUrlFactoryProvider
    implements Factory<OpenExploreResolveUrlActionFactory> {
  private Provider<OpenExploreResolveUrlActionFactoryAdapter> provider;

  public OpenResolveUrlFactoryProvider(
      Provider<OpenExploreResolveUrlActionFactoryAdapter> provider) {
    this.provider = provider;
  }

  @Override
  public OpenExploreResolveUrlActionFactory get() {
    return provideOpenResolveUrlFactory(provider.get());
  }

  public static OpenExploreResolveUrlActionFactory provideOpenResolveUrlFactory(
      OpenExploreResolveUrlActionFactoryAdapter adapter) {
    return Preconditions.checkNotNull(
        ExploreProvidersModule.providesOpenResolveUrlFactory(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
