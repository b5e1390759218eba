package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Swrve off: every push is left to the app.
 */
public final class DisabledSwrveWrapper implements SwrveWrapper {
    @Override
    public boolean handlePush(Context context, Map<String, String> data) {
        return false;
    }
}
