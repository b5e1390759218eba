/*
 * Dagger factory that builds a new CookieBridge on every get(), taking a WebCookiesRepository and
 * a Context from its providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class CookieBridgeFactory implements Factory<CookieBridge> {
  private final Provider<Context> contextProvider;

  private final Provider<WebCookiesRepository> settingsStoreProvider;

  @Override
  public CookieBridge get() {
    Provider<WebCookiesRepository> settingsStoreProvider = this.settingsStoreProvider;
    Provider<Context> contextProvider = this.contextProvider;
    // The repository goes first and the context second, matching the CookieBridge constructor;
    // create takes its providers in the same order.
    return new CookieBridge(settingsStoreProvider.get(), contextProvider.get());
  }

  private CookieBridgeFactory(Provider<WebCookiesRepository> settingsStoreProvider,
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static CookieBridgeFactory create(Provider<WebCookiesRepository> settingsStoreProvider,
      Provider<Context> contextProvider) {
    return new CookieBridgeFactory(settingsStoreProvider, contextProvider);
  }

}
