/*
 * Static helpers that each write one dependency into DialpadFragment: the tone player, the
 * presenter or the DTMF sender, chosen by argument type.
 */
package unnamed;

import com.elrefen.messenger.voip.feature.dialer.ui.view.DialpadFragment;

public final class DialpadFragmentInjector {
  public static void inject(DialpadFragment instance, DtmfTonePlayer tonePlayer) {
    instance.tonePlayer = tonePlayer;
  }

  public static void inject(DialpadFragment instance, DialpadPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void inject(DialpadFragment instance, DtmfSender sender) {
    instance.dtmfSender = sender;
  }
}
