package unnamed;

import java.util.List;

/** A module of the explore page as the service sends it and the cache keeps it. */
public abstract class ModuleDto {
    private ModuleDto() {
    }

    public static final class ContentEndDto extends ModuleDto {
        public static final ContentEndDto INSTANCE = new ContentEndDto();
    }

    public static final class EmptyModuleDto extends ModuleDto {
        public static final EmptyModuleDto INSTANCE = new EmptyModuleDto();
    }

    public static final class CardModuleDto extends ModuleDto {
        public final String name;
        public final CardDo.ImageCardDo imageCard;
        public final List<LinkDto> links;

        public CardModuleDto(String name, CardDo.ImageCardDo imageCard, List<LinkDto> links) {
            this.name = name;
            this.imageCard = imageCard;
            this.links = links;
        }
    }

    public static final class TariffListModuleDto extends ModuleDto {
        public final String name;
        public final String title;
        public final List<CardDo.TariffCardDo> tariffs;
        public final List<LinkDto> links;

        public TariffListModuleDto(String name, String title, List<CardDo.TariffCardDo> tariffs, List<LinkDto> links) {
            this.name = name;
            this.title = title;
            this.tariffs = tariffs;
            this.links = links;
        }
    }

    /** A carousel of cards; its cards' kind picks the subclass. */
    public abstract static class CarouselModuleDto extends ModuleDto {
        public static final class ProductCarouselDto extends CarouselModuleDto {
            public final String name;
            public final String title;
            public final List<CardDo.CarouselDo.ProductCardDo> items;
            public final List<LinkDto> links;

            public ProductCarouselDto(String name, String title, List<CardDo.CarouselDo.ProductCardDo> items, List<LinkDto> links) {
                this.name = name;
                this.title = title;
                this.items = items;
                this.links = links;
            }
        }

        public static final class FeatureCarouselDto extends CarouselModuleDto {
            public final String name;
            public final String title;
            public final List<CardDo.CarouselDo.FeatureCardDo> items;
            public final List<LinkDto> links;

            public FeatureCarouselDto(String name, String title, List<CardDo.CarouselDo.FeatureCardDo> items, List<LinkDto> links) {
                this.name = name;
                this.title = title;
                this.items = items;
                this.links = links;
            }
        }

        public static final class MediaCarouselDto extends CarouselModuleDto {
            public final String name;
            public final String title;
            public final List<CardDo.CarouselDo.MediaCardDo> items;
            public final List<LinkDto> links;

            public MediaCarouselDto(String name, String title, List<CardDo.CarouselDo.MediaCardDo> items, List<LinkDto> links) {
                this.name = name;
                this.title = title;
                this.items = items;
                this.links = links;
            }
        }
    }
}
