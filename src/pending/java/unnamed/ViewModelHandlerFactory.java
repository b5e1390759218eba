/*
 * Dagger factory that builds a new ViewModelHandler on every get, passing the UserContextProvider
 * the stored provider returns at that moment. Instances come only from the static create method,
 * since the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelHandlerFactory implements Factory<ViewModelHandler> {
  private final Provider<UserContextProvider> sourceProvider;

  private ViewModelHandlerFactory(Provider<UserContextProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ViewModelHandler get() {
    return new ViewModelHandler(
        sourceProvider.get());
  }

  public static ViewModelHandlerFactory create(
      Provider<UserContextProvider> sourceProvider) {
    return new ViewModelHandlerFactory(sourceProvider);
  }
}
