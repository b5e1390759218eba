/*
 * Static helpers that each write one dependency into a field of DialDisplayCallFragment; the
 * overload is chosen by the static type of the second argument, so a bare null argument would not
 * compile.
 */
package unnamed;

import com.elrefen.messenger.voip.feature.dialer.ui.view.DialDisplayCallFragment;

public final class DialDisplayCallFragmentInjector {
  public static void inject(DialDisplayCallFragment instance,
      TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void inject(DialDisplayCallFragment instance, CallDisplayPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void inject(DialDisplayCallFragment instance, TextSizeFitter textSizeFitter) {
    instance.textSizeFitter = textSizeFitter;
  }
}
