/*
 * Dagger factory that creates a new PageLoadChecker on every get(), drawing a WebBrowser, a
 * GetWebConfiguration, an Android Handler and a WebNavigationCoordinator from its providers. Each
 * provider is queried once per get(), so whether the checker shares those objects with others
 * depends on how the providers are scoped. The constructor is private, so create is the only way
 * to obtain the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.os.Handler;

public final class HandlerBridgeFactory implements Factory<PageLoadChecker> {
  private final Provider<WebBrowser> browserProvider;

  private final Provider<GetWebConfiguration> configurationProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<WebNavigationCoordinator> navigationCoordinatorProvider;

  @Override
  public PageLoadChecker get() {
    Provider<WebBrowser> browserProvider = this.browserProvider;
    Provider<GetWebConfiguration> configurationProvider = this.configurationProvider;
    Provider<Handler> handlerProvider = this.handlerProvider;
    Provider<WebNavigationCoordinator> navigationCoordinatorProvider = this.navigationCoordinatorProvider;
    // Arguments follow the PageLoadChecker constructor order of browser, configuration, handler
    // and coordinator; create and the private constructor take the providers in the same order.
    return new PageLoadChecker(browserProvider.get(), configurationProvider.get(), handlerProvider.get(),
        navigationCoordinatorProvider.get());
  }

  private HandlerBridgeFactory(Provider<WebBrowser> browserProvider,
      Provider<GetWebConfiguration> configurationProvider,
      Provider<Handler> handlerProvider, Provider<WebNavigationCoordinator> navigationCoordinatorProvider) {
    this.browserProvider = browserProvider;
    this.configurationProvider = configurationProvider;
    this.handlerProvider = handlerProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  public static HandlerBridgeFactory create(Provider<WebBrowser> browserProvider,
      Provider<GetWebConfiguration> configurationProvider,
      Provider<Handler> handlerProvider, Provider<WebNavigationCoordinator> navigationCoordinatorProvider) {
    return new HandlerBridgeFactory(browserProvider, configurationProvider, handlerProvider,
        navigationCoordinatorProvider);
  }

}
