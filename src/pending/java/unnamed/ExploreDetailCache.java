package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The explore details fetched while the app runs, so a detail opened again comes without a request. */
public final class ExploreDetailCache {
    public final Map<ExploreDetailCacheKey, DetailData> details = new ConcurrentHashMap<>();
}
