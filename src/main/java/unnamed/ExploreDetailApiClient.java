package unnamed;

import com.elrefen.neo.core.Neo;

/** Reaches the Explore service through Neo; DetailRepository sends its detail request with it. */
public final class ExploreDetailApiClient {
    public final Neo neo;

    public ExploreDetailApiClient(Neo neo) {
        this.neo = neo;
    }
}
