/*
 * Writes the given end-call presenter into the fragment's presenter field, replacing any earlier
 * value.
 */
package unnamed;

import com.elrefen.messenger.voip.feature.dialer.ui.view.CallDialerEndCallFragment;

public final class CallDialerEndCallFragmentInjector {
  public static void inject(CallDialerEndCallFragment instance, CallEndPresenter presenter) {
    instance.presenter = presenter;
  }
}
