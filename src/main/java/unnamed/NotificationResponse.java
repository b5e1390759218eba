/*
 * Gson response wrapping one NotificationDto that AssistantMapper.mapNotification converts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NotificationResponse {

    @SerializedName("notification")
    public NotificationDto notification;

}
