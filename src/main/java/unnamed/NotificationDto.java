package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.assistant.data.api.models.AssistantNotificationEventEntityDto;

/**
 * DTO class representing a notification to be mapped to/from the API.
 *
 * This class uses Gson annotations to define the serialization/deserialization
 * behavior for JSON data.
 *
 * @field notificationId The unique identifier of the notification (mapped to "customerNotificationId").
 * @field event The event associated with this notification, mapped to "event".
 * @field category The category of the notification, mapped to "category".
 * @field timestamp The timestamp of when the notification was created, mapped to "timestamp".
 */
public final class NotificationDto {

    /**
     * The JSON name differs from the field name; MarkSeenRequest and NotificationRequest send this
     * same key.
     */
    @SerializedName("customerNotificationId")
    public int notificationId;

    /**
     * Left null when the JSON has no event; mapNotifications skips such entries.
     */
    @SerializedName("event")
    public AssistantNotificationEventEntityDto event;

    @SerializedName("category")
    public String category;

    @SerializedName("timestamp")
    public long timestamp;
}
