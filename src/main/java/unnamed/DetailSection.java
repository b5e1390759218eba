package unnamed;

/**
 * Sections of an explore detail page.
 */
public abstract class DetailSection {

    /**
     * A place in a detail list: its texts, rating, images, and which of them show.
     */
    public static final class DetailSectionItem extends DetailSection {
        public final String title;
        public final String subtitle;
        public final String description;
        public final String address;
        public final float rating;
        public final String ratingLabel;
        public final ImageViewModel thumbnail;
        public final ImageViewModel logo;
        public final boolean textsVisible;
        public final boolean ratingVisible;
        public final boolean thumbnailVisible;
        public final boolean dividerVisible;

        public DetailSectionItem(String title, String subtitle, String description, String address,
                float rating, String ratingLabel, ImageViewModel thumbnail, ImageViewModel logo,
                boolean textsVisible, boolean ratingVisible, boolean thumbnailVisible,
                boolean dividerVisible) {
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.address = address;
            this.rating = rating;
            this.ratingLabel = ratingLabel;
            this.thumbnail = thumbnail;
            this.logo = logo;
            this.textsVisible = textsVisible;
            this.ratingVisible = ratingVisible;
            this.thumbnailVisible = thumbnailVisible;
            this.dividerVisible = dividerVisible;
        }
    }
}
