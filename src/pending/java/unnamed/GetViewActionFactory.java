/*
 * Dagger factory for GetViewAction. Each get calls the held provider once for a
 * GetViewActionAdapter and passes it through ExploreProvidersModule, which returns it as the
 * interface. create and provideGetViewAction let callers make the factory or the value statically.
 * A null from the module becomes a NullPointerException with the message shown.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetViewActionFactory implements Factory<GetViewAction> {
  private Provider<GetViewActionAdapter> provider;

  public GetViewActionFactory(Provider<GetViewActionAdapter> provider) {
    this.provider = provider;
  }

  @Override
  public GetViewAction get() {
    // Whether each get yields a new adapter or a shared one depends entirely on this provider.
    return provideGetViewAction(provider.get());
  }

  public static GetViewActionFactory create(Provider<GetViewActionAdapter> provider) {
    return new GetViewActionFactory(provider);
  }

  public static GetViewAction provideGetViewAction(GetViewActionAdapter adapter) {
    return Preconditions.checkNotNull(
        ExploreProvidersModule.providesGetViewAction(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
