package unnamed;

import kotlin.jvm.functions.Function1;

/** The explore content response as the repository reads it. */
public final class ExploreContentApiClient$2 implements Function1<ExploreContentResponse, ExploreContentResponse> {
    final ExploreContentApiClient apiClient;

    public ExploreContentApiClient$2(ExploreContentApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public ExploreContentResponse invoke(ExploreContentResponse response) {
        return response;
    }
}
