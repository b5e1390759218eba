/*
 * Singleton marker object with no state, reached only through INSTANCE.
 */
package unnamed;

public final class ExploreResolveUrlApiError {
    public static final ExploreResolveUrlApiError INSTANCE = new ExploreResolveUrlApiError();

    private ExploreResolveUrlApiError() {
    }
}
