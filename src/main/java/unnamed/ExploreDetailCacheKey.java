package unnamed;

import java.util.Objects;

/** One explore detail in the cache: its type and id. */
public final class ExploreDetailCacheKey {
    public final String type;
    public final String id;

    public ExploreDetailCacheKey(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExploreDetailCacheKey && Objects.equals(type, ((ExploreDetailCacheKey) other).type)
                && Objects.equals(id, ((ExploreDetailCacheKey) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }
}
