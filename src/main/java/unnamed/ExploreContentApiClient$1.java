package unnamed;

import kotlin.jvm.functions.Function1;

/** The explore content request's failure as the repository reads it. */
public final class ExploreContentApiClient$1 implements Function1<ApiError, ExploreContentApiError> {
    final ExploreContentApiClient apiClient;

    public ExploreContentApiClient$1(ExploreContentApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public ExploreContentApiError invoke(ApiError error) {
        return ExploreContentApiError.fromApiError(error);
    }
}
