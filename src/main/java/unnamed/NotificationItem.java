/*
 * Base for notification items that hold an immutable id, title and icon resource id. Subclasses
 * pass all three up and expose them through the getters.
 */
package unnamed;

abstract class NotificationItem {
    private final Integer notificationId;

    private final String title;

    private final Integer iconResId;

    public NotificationItem(Integer notificationId, String title, Integer iconResId) {
        this.notificationId = notificationId;
        this.title = title;
        this.iconResId = iconResId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIconResId() {
        return iconResId;
    }

    public Integer getId() {
        return notificationId;
    }
}
