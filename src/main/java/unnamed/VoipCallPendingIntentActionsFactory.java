package unnamed;

import android.content.Context;

/**
 * Builds the VoIP call notification's pending-intent actions from a Context, as VoipCallActionsProvider makes it
 * and CallPendingIntentActionsFactorySelector holds it; nothing asks it for an action yet.
 */
public final class VoipCallPendingIntentActionsFactory {
    private final Context context;

    public VoipCallPendingIntentActionsFactory(Context context) {
        this.context = context;
    }
}
