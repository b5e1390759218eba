/*
 * Injects a CallRatingController into a VoiceCallRatingFragment by writing the fragment's
 * callRatingController field directly.
 */
package unnamed;

import com.elrefen.messenger.voip.feature.callrating.ui.view.VoiceCallRatingFragment;

public final class VoiceCallRatingFragmentInjector {
  public static void injectCallRatingController(
      VoiceCallRatingFragment instance,
    CallRatingController callRatingController) {
    instance.callRatingController = callRatingController;
  }
}
