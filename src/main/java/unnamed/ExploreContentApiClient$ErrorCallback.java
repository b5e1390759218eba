package unnamed;

import com.elrefen.commons.log.Logger;

/** Logs a failed explore content request. */
public final class ExploreContentApiClient$ErrorCallback implements CatchCallback<ApiError> {
    public static final ExploreContentApiClient$ErrorCallback INSTANCE = new ExploreContentApiClient$ErrorCallback();

    @Override
    public void catchCallback(ApiError failure) {
        Logger.e("ExploreContentApiClient", "Explore content request failed: " + failure);
    }
}
