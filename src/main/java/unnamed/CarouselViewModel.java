package unnamed;

import java.util.List;

/**
 * A carousel on the explore screen: its cards; the renderer is picked by its kind.
 */
public abstract class CarouselViewModel extends ExploreItemViewModel {
    public final List<CardViewModel> items;

    CarouselViewModel(List<CardViewModel> items) {
        super((byte) 0);
        this.items = items;
    }

    public static final class ProductCarouselViewModel extends CarouselViewModel {
        public ProductCarouselViewModel(List<CardViewModel> items) {
            super(items);
        }
    }

    public static final class FeatureCarouselViewModel extends CarouselViewModel {
        public FeatureCarouselViewModel(List<CardViewModel> items) {
            super(items);
        }
    }

    public static final class MediaCarouselViewModel extends CarouselViewModel {
        public MediaCarouselViewModel(List<CardViewModel> items) {
            super(items);
        }
    }
}
