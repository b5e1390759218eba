package unnamed;

/**
 * Push ("nrlzr"): a notification was seen.
 */
public final class NotificationSeenMessageDTO extends MessageDTO {
    public static final NotificationSeenMessageDTO INSTANCE = new NotificationSeenMessageDTO();

    private NotificationSeenMessageDTO() {
    }
}
