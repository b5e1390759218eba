/*
 * Static setters that write the presenter, the AnimationCallbackHub and the shared Observers state
 * into a VoiceCallActionsFragment's fields. Each assigns one field directly with no checks, and
 * none depends on another, so their order does not matter.
 */
package unnamed;

import com.elrefen.messenger.voip.ui.presenter.VoiceCallActionsPresenter;
import com.elrefen.messenger.voip.ui.view.VoiceCallActionsFragment;

public final class VoiceCallActionsFragmentMembersInjector {
    public static void injectPresenter(
            final VoiceCallActionsFragment instance, final VoiceCallActionsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectCallDelegate(
            final VoiceCallActionsFragment instance, final AnimationCallbackHub callDelegate) {
        instance.callDelegate = callDelegate;
    }

    public static void injectCallState(
            final VoiceCallActionsFragment instance, final Observers callState) {
        instance.callState = callState;
    }
}
