package unnamed;

import java.util.Objects;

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

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ValidityPeriodDo)) return false;
            ValidityPeriodDo that = (ValidityPeriodDo) other;
            return Objects.equals(start, that.start) && Objects.equals(end, that.end);
        }

        @Override
        public int hashCode() {
            return Objects.hash(start, end);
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

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ImageCardDo)) return false;
            ImageCardDo that = (ImageCardDo) other;
            return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(source, that.source) && Objects.equals(image, that.image) && Objects.equals(action, that.action) && Objects.equals(validityPeriod, that.validityPeriod);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, source, image, action, validityPeriod);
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

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TariffCardDo)) return false;
            TariffCardDo that = (TariffCardDo) other;
            return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(source, that.source) && Objects.equals(image, that.image) && Objects.equals(action, that.action) && Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(description, that.description) && Objects.equals(price, that.price) && Objects.equals(disclaimer, that.disclaimer) && Objects.equals(validityPeriod, that.validityPeriod);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, source, image, action, title, subtitle, description, price, disclaimer, validityPeriod);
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

            @Override
            public boolean equals(Object other) {
                if (!(other instanceof ProductCardDo)) return false;
                ProductCardDo that = (ProductCardDo) other;
                return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(source, that.source) && Objects.equals(image, that.image) && Objects.equals(tag, that.tag) && Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(price, that.price) && Objects.equals(offer, that.offer) && Objects.equals(description, that.description) && Objects.equals(action, that.action) && Objects.equals(validityPeriod, that.validityPeriod);
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, name, source, image, tag, title, subtitle, price, offer, description, action, validityPeriod);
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

                @Override
                public boolean equals(Object other) {
                    if (!(other instanceof OfferDo)) return false;
                    OfferDo that = (OfferDo) other;
                    return Objects.equals(value, that.value) && Objects.equals(text, that.text) && Objects.equals(unit, that.unit);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(value, text, unit);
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

            @Override
            public boolean equals(Object other) {
                if (!(other instanceof FeatureCardDo)) return false;
                FeatureCardDo that = (FeatureCardDo) other;
                return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(source, that.source) && Objects.equals(image, that.image) && Objects.equals(tag, that.tag) && Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(body, that.body) && Objects.equals(action, that.action) && Objects.equals(link, that.link) && Objects.equals(validityPeriod, that.validityPeriod);
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, name, source, image, tag, title, subtitle, body, action, link, validityPeriod);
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

            @Override
            public boolean equals(Object other) {
                if (!(other instanceof MediaCardDo)) return false;
                MediaCardDo that = (MediaCardDo) other;
                return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(source, that.source) && Objects.equals(image, that.image) && Objects.equals(title, that.title) && Objects.equals(action, that.action) && Objects.equals(validityPeriod, that.validityPeriod);
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, name, source, image, title, action, validityPeriod);
            }
        }
    }
}
