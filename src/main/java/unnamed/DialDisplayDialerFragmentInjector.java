/*
 * Static helpers that each write one dependency into a field of DialDisplayDialerFragment,
 * overwriting any earlier value. The overload is chosen by the static type of the second argument.
 */
package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialDisplayDialerFragment;
import com.elrefen.phone.PhoneFactory;

public final class DialDisplayDialerFragmentInjector {
  public static void inject(DialDisplayDialerFragment instance,
          DialNumberViewHelper provider) {
    instance.numberViewHelper = provider;
  }

  public static void inject(DialDisplayDialerFragment instance, ConnectionMonitor connMonitor) {
    instance.connectionMonitor = connMonitor;
  }

  /**
   * The presenter reads its view field in most callbacks without a null check, so its view must be
   * assigned before it receives events.
   */
  public static void inject(DialDisplayDialerFragment instance, DialerCallPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void inject(DialDisplayDialerFragment instance, PhoneFactory phoneFactory) {
    instance.phoneFactory = phoneFactory;
  }

  public static void inject(DialDisplayDialerFragment instance, DialNumberSearcher controller) {
    instance.numberSearcher = controller;
  }
}
