package unnamed;

/** The stored form of the assistant's NotificationDetailState: the id of the notification opened. */
public final class StoredNotificationDetailState extends StoredAssistantState {
    public final String notificationId;

    public StoredNotificationDetailState(String notificationId) {
        this.notificationId = notificationId;
    }
}
