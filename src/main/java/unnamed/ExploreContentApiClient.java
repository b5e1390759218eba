package unnamed;

import com.elrefen.neo.core.Neo;

/** Reaches the Explore service through Neo; ContentRepository sends its content request with it. */
public final class ExploreContentApiClient {
    public final Neo neo;

    public ExploreContentApiClient(Neo neo) {
        this.neo = neo;
    }
}
