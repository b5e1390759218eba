/*
 * Gson response listing NotificationDto entries; AssistantMapper.mapNotifications keeps only those
 * with an event.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationsResponse {

    @SerializedName("notifications")
    public List<NotificationDto> notifications = new ArrayList<>();

}
