package unnamed;

import com.annimon.stream.function.Function;
import com.elrefen.commons.log.Logger;
import com.elrefen.neo.core.Neo;

/** Sends the Explore getDetail requests. */
public final class ExploreDetailApiClient {
    public final Neo neo;

    public ExploreDetailApiClient(Neo neo) {
        this.neo = neo;
    }

    /** Logs a failed getDetail request. */
    public static final class OnFailure implements ValueAction<ApiError> {
        public static final OnFailure INSTANCE = new OnFailure();

        @Override
        public void execute(ApiError error) {
            Logger.e("ExploreDetailApiClient", "Explore getDetail failed: " + error);
        }
    }

    /** Neo's failures already come as the app's ApiError, so they pass unchanged. */
    public static final class ToApiError implements Function<ApiError, ApiError> {
        public static final ToApiError INSTANCE = new ToApiError();

        @Override
        public ApiError apply(ApiError error) {
            return error;
        }
    }
}
