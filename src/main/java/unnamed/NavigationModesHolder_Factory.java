/*
 * Dagger factory for NavigationModesHolder. The constructor is private, so instances come from
 * create(). Each get() asks the provider for a CombinedDispatcher and wraps it in a new holder.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigationModesHolder_Factory implements Factory<NavigationModesHolder> {

  private final Provider<CombinedDispatcher> componentProvider;

  private NavigationModesHolder_Factory(Provider<CombinedDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public NavigationModesHolder get() {
    return new NavigationModesHolder(componentProvider.get());
  }

  public static NavigationModesHolder_Factory create(
      Provider<CombinedDispatcher> componentProvider) {
    return new NavigationModesHolder_Factory(componentProvider);
  }

}
