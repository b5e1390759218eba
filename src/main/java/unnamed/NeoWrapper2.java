package unnamed;

public final class NeoWrapper2 {
    /**
     * Stores the given client as is; null is not rejected.
     */
    public final AppRatingApi repository;

    public NeoWrapper2(AppRatingApi apiClient) {
        repository = apiClient;
    }
}
