package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Real-time message of the support chat: its type ("queueStatus", "conversationClosed") and the
 * conversation's status that comes with it.
 */
public final class RtNotification extends MessageDTO {
    @SerializedName("type")
    public String type;

    @SerializedName("payload")
    public ConversationStatusPayload payload;
}
