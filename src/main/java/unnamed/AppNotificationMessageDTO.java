package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Real-time message for the assistant's notifications: its event and action ("clear" clears them).
 */
public final class AppNotificationMessageDTO extends MessageDTO {
    @SerializedName("event")
    public String event;

    @SerializedName("action")
    public String action;
}
