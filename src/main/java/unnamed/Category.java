package unnamed;

/**
 * A help topic of the discoverability list: its id, its title and the url of its icon.
 */
public final class Category extends DiscoverabilityElement {
    public final String id;
    public final String title;
    public final String iconUrl;

    public Category(String id, String title, String iconUrl) {
        super((byte) 0);
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
    }
}
