/*
 * Dagger factory for OpenGooglePlayActionFactory. get asks the provider for an
 * OpenGooglePlayActionFactoryAdapter and hands it to the static
 * provideOpenGooglePlayActionFactory. That method passes it through ExploreProvidersModule and
 * rejects a null result with a NullPointerException. The returned factory is the adapter itself,
 * not a wrapper.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OpenGooglePlayFactoryProvider implements Factory<OpenGooglePlayActionFactory> {
  private Provider<OpenGooglePlayActionFactoryAdapter> provider;

  public OpenGooglePlayFactoryProvider(Provider<OpenGooglePlayActionFactoryAdapter> provider) {
    this.provider = provider;
  }

  @Override
  public OpenGooglePlayActionFactory get() {
    return provideOpenGooglePlayActionFactory(provider.get());
  }

  public static OpenGooglePlayActionFactory provideOpenGooglePlayActionFactory(
      OpenGooglePlayActionFactoryAdapter adapter) {
    return Preconditions.checkNotNull(
        ExploreProvidersModule.providesOpenGooglePlayActionFactory(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
