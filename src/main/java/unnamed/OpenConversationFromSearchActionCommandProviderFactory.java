/*
 * Dagger factory that builds a new OpenConversationFromSearchActionCommandProvider on each get
 * call. It draws the SearchNavigator from the injected provider at that moment, not at
 * construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OpenConversationFromSearchActionCommandProviderFactory implements Factory<OpenConversationFromSearchActionCommandProvider> {
  private final Provider<SearchNavigator> searchNavigatorProvider;

  public OpenConversationFromSearchActionCommandProviderFactory(
      Provider<SearchNavigator> searchNavigatorProvider) {
    this.searchNavigatorProvider = searchNavigatorProvider;
  }

  @Override
  public OpenConversationFromSearchActionCommandProvider get() {
    return new OpenConversationFromSearchActionCommandProvider(searchNavigatorProvider.get());
  }
}
