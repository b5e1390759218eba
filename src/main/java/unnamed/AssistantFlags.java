package unnamed;

import android.content.Context;

/**
 * The build's own switch for the assistant (the bool resource assistant_enabled, which a flavor
 * sets); IsAssistantEnabled needs it on together with the session's assistant config.
 */
public final class AssistantFlags {
    private final Context context;

    public AssistantFlags(Context context) {
        this.context = context;
    }

    public boolean isAssistantEnabled() {
        return context.getResources().getBoolean(R.bool.assistant_enabled);
    }
}
