package unnamed;

import com.elrefen.neo.core.Neo;

import io.reactivex.Single;

/** Resolves an explore card's resolve-URL action on the server. */
public final class ResolveUrlRepository {
    private final Neo neo;

    public ResolveUrlRepository(Neo neo) {
        this.neo = neo;
    }

    /** Sends the action's params; fails when the server answers with an error. */
    public final Single<ExploreResolveUrlApiResponse> resolve(final String params) {
        return Single.fromCallable(() -> neo.submit(new ExploreResolveUrlApiRequest(params)).fold(
                error -> { throw new IllegalStateException("resolveUrl failed: " + error); },
                response -> response));
    }
}
