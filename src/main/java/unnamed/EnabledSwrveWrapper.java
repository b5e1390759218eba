package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Swrve on: pushes that carry Swrve's tracking key ("_p") are Swrve's own and go to its SDK.
 */
public final class EnabledSwrveWrapper implements SwrveWrapper {
    @Override
    public boolean handlePush(Context context, Map<String, String> data) {
        if (data == null || !data.containsKey("_p")) {
            return false;
        }
        SdkProvider.getInstance().handlePush(data);
        return true;
    }
}
