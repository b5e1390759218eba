/*
 * Holds one AppRatingApi instance, fixed at construction in a final field.
 */
package unnamed;

public final class AppRatingApiHolder {
    public final AppRatingApi repository;

    public AppRatingApiHolder(AppRatingApi apiClient) {
        repository = apiClient;
    }
}
