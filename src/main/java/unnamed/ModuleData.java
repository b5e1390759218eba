package unnamed;

import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.explore.explore.repository.LinkData;

import java.util.List;

/** A module of the explore page. */
public abstract class ModuleData {
    private ModuleData() {
    }

    public static final class ContentEndData extends ModuleData {
        public static final ContentEndData INSTANCE = new ContentEndData();
    }

    public static final class EmptyModuleData extends ModuleData {
        public static final EmptyModuleData INSTANCE = new EmptyModuleData();
    }

    public static final class BannerData extends ModuleData {
        public final String name;
        public final CardData.ImageCardData imageCard;
        public final List<LinkData> links;

        public BannerData(String name, CardData.ImageCardData imageCard, List<LinkData> links) {
            this.name = name;
            this.imageCard = imageCard;
            this.links = links;
        }
    }

    public static final class TariffListModuleData extends ModuleData {
        public final String name;
        public final String title;
        public final List<CardData.TariffCardData> tariffs;
        public final List<LinkData> links;

        public TariffListModuleData(String name, String title, List<CardData.TariffCardData> tariffs, List<LinkData> links) {
            this.name = name;
            this.title = title;
            this.tariffs = tariffs;
            this.links = links;
        }
    }

    /** A carousel of cards of one kind. */
    public abstract static class CarouselData extends ModuleData {
        private final String name;
        private final String title;
        private final List<CardData.CarouselCardData> items;
        private final List<LinkData> links;

        CarouselData(String name, String title, List<CardData.CarouselCardData> items, List<LinkData> links) {
            this.name = name;
            this.title = title;
            this.items = items;
            this.links = links;
        }

        public final String getName() {
            return name;
        }

        public final String getTitle() {
            return title;
        }

        public final List<CardData.CarouselCardData> getItems() {
            return items;
        }

        public final List<LinkData> getLinks() {
            return links;
        }

        public static final class ProductCarouselData extends CarouselData {

            public ProductCarouselData(String name, String title, List<CardData.CarouselCardData.ProductCardData> items, List<LinkData> links) {
                super(name, title, (List) items, links);
            }
        }

        public static final class FeatureCarouselData extends CarouselData {

            public FeatureCarouselData(String name, String title, List<CardData.CarouselCardData.FeatureCardData> items, List<LinkData> links) {
                super(name, title, (List) items, links);
            }
        }

        public static final class MediaCarouselData extends CarouselData {

            public MediaCarouselData(String name, String title, List<CardData.CarouselCardData.MediaCardData> items, List<LinkData> links) {
                super(name, title, (List) items, links);
            }
        }
    }
}
