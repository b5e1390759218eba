package unnamed;

/** Why the explore content request failed, as ContentRepository handles it: clear the cache, retry later, or give up. */
public abstract class ExploreContentApiError {
    /** The server's error codes that ask the app to clear its cached content, and to retry later. */
    static final int CLEAR_CACHE_CODE = -410;
    static final int DATA_NOT_AVAILABLE_CODE = -503;

    public static ExploreContentApiError fromApiError(ApiError error) {
        if (error instanceof ServerApiError && ((ServerApiError) error).code == CLEAR_CACHE_CODE) {
            return ClearCacheError.INSTANCE;
        }
        if (error instanceof ServerApiError && ((ServerApiError) error).code == DATA_NOT_AVAILABLE_CODE) {
            return DataNotAvailableError.INSTANCE;
        }
        return GenericApiError.INSTANCE;
    }

    public static final class ClearCacheError extends ExploreContentApiError {
        public static final ClearCacheError INSTANCE = new ClearCacheError();
    }

    public static final class DataNotAvailableError extends ExploreContentApiError {
        public static final DataNotAvailableError INSTANCE = new DataNotAvailableError();
    }

    public static final class GenericApiError extends ExploreContentApiError {
        public static final GenericApiError INSTANCE = new GenericApiError();
    }
}
