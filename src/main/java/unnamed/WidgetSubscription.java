package unnamed;

/**
 * A phone line the account widget can show.
 */
public final class WidgetSubscription {
    public final String id;
    public final String name;
    public final String description;

    public WidgetSubscription(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
