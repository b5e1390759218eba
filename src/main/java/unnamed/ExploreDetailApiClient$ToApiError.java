package unnamed;

import com.annimon.stream.function.Function;

/** Any failure of the explore detail request is the one ExploreDetailApiError. */
public final class ExploreDetailApiClient$ToApiError implements Function<ApiError, ExploreDetailApiError> {
    public static final ExploreDetailApiClient$ToApiError INSTANCE = new ExploreDetailApiClient$ToApiError();

    @Override
    public ExploreDetailApiError apply(ApiError error) {
        return ExploreDetailApiError.instance;
    }
}
