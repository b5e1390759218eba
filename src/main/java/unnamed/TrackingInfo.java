package unnamed;

/**
 * What the explore tracking reports of a card or link (ExploreTrackingBuilder builds it): its id and name, the list it
 * sits in ("carousel_device", "rows_tariff_links" ...), its 1-based position, and the content id (the module's
 * position and name, and the card's source).
 */
public final class TrackingInfo {
    public final String id;
    public final String name;
    public final String category;
    public final int position;
    public final String contentId;

    public TrackingInfo(String id, String name, String category, int position, String contentId) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.position = position;
        this.contentId = contentId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackingInfo)) {
            return false;
        }
        TrackingInfo that = (TrackingInfo) other;
        return position == that.position && java.util.Objects.equals(id, that.id) && java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(category, that.category) && java.util.Objects.equals(contentId, that.contentId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, category, position, contentId);
    }
}
