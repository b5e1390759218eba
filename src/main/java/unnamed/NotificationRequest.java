package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiRequestMarker
@ApiEndpoint(
   service = "Assistant",
   version = "3",
   method = "getNotification"
)
public final class NotificationRequest implements ApiRequest<NotificationResponse> {

    // Notification ID sent as part of the request body via Gson serialization
    @SerializedName("customerNotificationId")
    private final String notificationId;

    /**
     * The id is sent as a String here, while MarkSeenRequest sends the same key as an Integer.
     */
    public NotificationRequest(String notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public Class<NotificationResponse> getResponseClass() {
        return NotificationResponse.class;
    }
}
