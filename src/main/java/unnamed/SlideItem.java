/*
 * Immutable slide built by WalkthroughResponseConverter. Its id goes into the seen request, its
 * image is preloaded and its tracking key labels preload reports.
 */
package unnamed;

public final class SlideItem {
    public final String image;
    public final int id;
    public final String subtitle;
    public final String title;
    public final String trackingKey;

    public SlideItem(int id, String title, String subtitle, String image, String trackingKey) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.trackingKey = trackingKey;
    }
}
