package unnamed;

import com.elrefen.commons.log.Logger;

/** Logs a failed explore detail request. */
public final class ExploreDetailApiClient$OnFailure implements ValueAction<ApiError> {
    public static final ExploreDetailApiClient$OnFailure INSTANCE = new ExploreDetailApiClient$OnFailure();

    @Override
    public void execute(ApiError error) {
        Logger.e("ExploreDetailApiClient", "Explore detail request failed: " + error);
    }
}
