package unnamed;

/**
 * A carousel on the explore screen; the renderer is picked by its kind.
 */
public abstract class CarouselViewModel {

    public static final class ProductCarouselViewModel extends CarouselViewModel {
    }

    public static final class FeatureCarouselViewModel extends CarouselViewModel {
    }

    public static final class MediaCarouselViewModel extends CarouselViewModel {
    }
}
