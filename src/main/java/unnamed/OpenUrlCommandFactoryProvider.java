/*
 * Dagger factory that produces a new OpenUrlCommandFactory on each get(), built from the current
 * context and URL navigator.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class OpenUrlCommandFactoryProvider implements Factory<OpenUrlCommandFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  /**
   * Unlike the other factories here, the constructor is public and there is no static create
   * method.
   */
  public OpenUrlCommandFactoryProvider(Provider<Context> contextProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  @Override
  public OpenUrlCommandFactory get() {
    return new OpenUrlCommandFactory(contextProvider.get(), urlNavigatorProvider.get());
  }
}
