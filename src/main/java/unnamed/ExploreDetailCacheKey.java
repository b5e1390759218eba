package unnamed;

import java.util.Objects;

/** An Explore detail is cached under its type and id. */
public final class ExploreDetailCacheKey {
    public final String type;
    public final String id;

    public ExploreDetailCacheKey(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExploreDetailCacheKey && Objects.equals(type, ((ExploreDetailCacheKey) o).type)
                && Objects.equals(id, ((ExploreDetailCacheKey) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }
}
