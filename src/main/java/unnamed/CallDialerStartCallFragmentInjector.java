/*
 * Writes the given start-call presenter straight into the fragment's presenter field, replacing
 * whatever was set.
 */
package unnamed;

import com.elrefen.messenger.voip.feature.dialer.ui.view.CallDialerStartCallFragment;

public final class CallDialerStartCallFragmentInjector {
  public static void inject(CallDialerStartCallFragment instance, CallStartPresenter presenter) {
    instance.presenter = presenter;
  }
}
