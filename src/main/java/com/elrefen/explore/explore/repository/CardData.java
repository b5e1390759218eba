package com.elrefen.explore.explore.repository;

/** An explore card. */
public abstract class CardData implements java.io.Serializable {
    private CardData() {
    }

    /** The card's id, name, source and action, whatever its kind (the explore tracking and click factories read them). */
    public abstract String getId();

    public abstract String getName();

    public abstract String getSource();

    public abstract ActionData getActionData();

    public static final class ValidityPeriodData implements java.io.Serializable {
        public final String start;
        public final String end;

        public ValidityPeriodData(String start, String end) {
            this.start = start;
            this.end = end;
        }
    }

    public static final class ImageCardData extends CardData {
        public final String id;
        public final String name;
        public final String source;
        public final ActionData action;
        public final ImageData image;
        public final ValidityPeriodData validityPeriod;

        public ImageCardData(String id, String name, String source, ActionData action, ImageData image, ValidityPeriodData validityPeriod) {
            this.id = id;
            this.name = name;
            this.source = source;
            this.action = action;
            this.image = image;
            this.validityPeriod = validityPeriod;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSource() {
            return source;
        }

        public ActionData getActionData() {
            return action;
        }
    }

    public static final class TariffCardData extends CardData {
        public final String id;
        public final String name;
        public final String source;
        public final ActionData action;
        public final ImageData image;
        public final ValidityPeriodData validityPeriod;
        public final String title;
        public final String subtitle;
        public final String description;
        public final String price;
        public final String disclaimer;

        public TariffCardData(String id, String name, String source, ActionData action, ImageData image, ValidityPeriodData validityPeriod, String title, String subtitle, String description, String price, String disclaimer) {
            this.id = id;
            this.name = name;
            this.source = source;
            this.action = action;
            this.image = image;
            this.validityPeriod = validityPeriod;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.price = price;
            this.disclaimer = disclaimer;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSource() {
            return source;
        }

        public ActionData getActionData() {
            return action;
        }
    }

    /** A card of a carousel. */
    public abstract static class CarouselCardData extends CardData {
        private final String id;
        private final String name;
        private final String source;
        private final ActionData action;
        private final ImageData image;
        private final ValidityPeriodData validityPeriod;

        CarouselCardData(String id, String name, String source, ActionData action, ImageData image, ValidityPeriodData validityPeriod) {
            this.id = id;
            this.name = name;
            this.source = source;
            this.action = action;
            this.image = image;
            this.validityPeriod = validityPeriod;
        }

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getSource() {
            return source;
        }

        public final ActionData getAction() {
            return action;
        }

        public final ActionData getActionData() {
            return action;
        }

        public final ImageData getImage() {
            return image;
        }

        public final ValidityPeriodData getValidityPeriod() {
            return validityPeriod;
        }

        public static final class ProductCardData extends CarouselCardData {
            public final String tag;
            public final String title;
            public final String subtitle;
            public final String description;
            public final String price;
            public final OfferData offer;

            public ProductCardData(String id, String name, String source, ActionData action, ImageData image, ValidityPeriodData validityPeriod, String tag, String title, String subtitle, String description, String price, OfferData offer) {
                super(id, name, source, action, image, validityPeriod);
                this.tag = tag;
                this.title = title;
                this.subtitle = subtitle;
                this.description = description;
                this.price = price;
                this.offer = offer;
            }

            public static final class OfferData implements java.io.Serializable {
                public final String value;
                public final String text;
                public final String unit;

                public OfferData(String value, String text, String unit) {
                    this.value = value;
                    this.text = text;
                    this.unit = unit;
                }
            }
        }

        public static final class FeatureCardData extends CarouselCardData {
            public final String tag;
            public final String title;
            public final String subtitle;
            public final String body;
            public final LinkData link;

            public FeatureCardData(String id, String name, String source, ActionData action, ImageData image, ValidityPeriodData validityPeriod, String tag, String title, String subtitle, String body, LinkData link) {
                super(id, name, source, action, image, validityPeriod);
                this.tag = tag;
                this.title = title;
                this.subtitle = subtitle;
                this.body = body;
                this.link = link;
            }
        }

        public static final class MediaCardData extends CarouselCardData {
            public final String title;

            public MediaCardData(String id, String name, String source, ActionData action, ImageData image, ValidityPeriodData validityPeriod, String title) {
                super(id, name, source, action, image, validityPeriod);
                this.title = title;
            }
        }
    }
}
