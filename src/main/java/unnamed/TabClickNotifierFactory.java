/*
 * Dagger factory that returns a new TabClickNotifier on each get(), wrapping the WebBrowser its
 * provider gives at that moment, so each notifier starts with both flags false.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TabClickNotifierFactory implements Factory<TabClickNotifier> {
  private final Provider<WebBrowser> privateBridge;

  @Override
  public TabClickNotifier get() {
    return new TabClickNotifier(this.privateBridge.get());
  }

  private TabClickNotifierFactory(Provider<WebBrowser> privateBridge) {
    this.privateBridge = privateBridge;
  }

  public static TabClickNotifierFactory create(Provider<WebBrowser> privateBridge) {
    return new TabClickNotifierFactory(privateBridge);
  }

}
