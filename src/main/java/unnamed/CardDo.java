package unnamed;

/** An explore card as the service sends it and the cache keeps it. */
public abstract class CardDo {
    private CardDo() {
    }

    public static final class ValidityPeriodDo {
        public final String start;
        public final String end;

        public ValidityPeriodDo(String start, String end) {
            this.start = start;
            this.end = end;
        }
    }

    public static final class ImageCardDo extends CardDo {
        public final String id;
        public final String name;
        public final String source;
        public final ImageDto image;
        public final ActionDo action;
        public final ValidityPeriodDo validityPeriod;

        public ImageCardDo(String id, String name, String source, ImageDto image, ActionDo action, ValidityPeriodDo validityPeriod) {
            this.id = id;
            this.name = name;
            this.source = source;
            this.image = image;
            this.action = action;
            this.validityPeriod = validityPeriod;
        }
    }

    public static final class TariffCardDo extends CardDo {
        public final String id;
        public final String name;
        public final String source;
        public final ImageDto image;
        public final ActionDo action;
        public final String title;
        public final String subtitle;
        public final String description;
        public final String price;
        public final String disclaimer;
        public final ValidityPeriodDo validityPeriod;

        public TariffCardDo(String id, String name, String source, ImageDto image, ActionDo action, String title, String subtitle, String description, String price, String disclaimer, ValidityPeriodDo validityPeriod) {
            this.id = id;
            this.name = name;
            this.source = source;
            this.image = image;
            this.action = action;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.price = price;
            this.disclaimer = disclaimer;
            this.validityPeriod = validityPeriod;
        }
    }

    /** A card of a carousel. */
    public abstract static class CarouselDo extends CardDo {
        public static final class ProductCardDo extends CarouselDo {
            public final String id;
            public final String name;
            public final String source;
            public final ImageDto image;
            public final String tag;
            public final String title;
            public final String subtitle;
            public final String price;
            public final OfferDo offer;
            public final String description;
            public final ActionDo action;
            public final ValidityPeriodDo validityPeriod;

            public ProductCardDo(String id, String name, String source, ImageDto image, String tag, String title, String subtitle, String price, OfferDo offer, String description, ActionDo action, ValidityPeriodDo validityPeriod) {
                this.id = id;
                this.name = name;
                this.source = source;
                this.image = image;
                this.tag = tag;
                this.title = title;
                this.subtitle = subtitle;
                this.price = price;
                this.offer = offer;
                this.description = description;
                this.action = action;
                this.validityPeriod = validityPeriod;
            }

            public static final class OfferDo {
                public final String value;
                public final String text;
                public final String unit;

                public OfferDo(String value, String text, String unit) {
                    this.value = value;
                    this.text = text;
                    this.unit = unit;
                }
            }
        }

        public static final class FeatureCardDo extends CarouselDo {
            public final String id;
            public final String name;
            public final String source;
            public final ImageDto image;
            public final String tag;
            public final String title;
            public final String subtitle;
            public final String body;
            public final ActionDo action;
            public final LinkDto link;
            public final ValidityPeriodDo validityPeriod;

            public FeatureCardDo(String id, String name, String source, ImageDto image, String tag, String title, String subtitle, String body, ActionDo action, LinkDto link, ValidityPeriodDo validityPeriod) {
                this.id = id;
                this.name = name;
                this.source = source;
                this.image = image;
                this.tag = tag;
                this.title = title;
                this.subtitle = subtitle;
                this.body = body;
                this.action = action;
                this.link = link;
                this.validityPeriod = validityPeriod;
            }
        }

        public static final class MediaCardDo extends CarouselDo {
            public final String id;
            public final String name;
            public final String source;
            public final ImageDto image;
            public final String title;
            public final ActionDo action;
            public final ValidityPeriodDo validityPeriod;

            public MediaCardDo(String id, String name, String source, ImageDto image, String title, ActionDo action, ValidityPeriodDo validityPeriod) {
                this.id = id;
                this.name = name;
                this.source = source;
                this.image = image;
                this.title = title;
                this.action = action;
                this.validityPeriod = validityPeriod;
            }
        }
    }
}
