package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The Explore details fetched so far, by type and id. */
public final class ExploreDetailCache {
    public final Map<ExploreDetailCacheKey, DetailData> details = new HashMap<>();
}
