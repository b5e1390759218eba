package unnamed;

/**
 * An Explore getDetail answer; its type tag ("tv") tells which subclass carries the content.
 */
public abstract class ExploreDetailApiResponse {
    public final String type;

    protected ExploreDetailApiResponse(String type) {
        this.type = type;
    }
}
