package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Real-time message: a conversation was muted (for muteDuration) or unmuted on another device.
 */
public final class ConversationMutedMessageDTO extends MessageDTO {
    @SerializedName("muted")
    public Boolean muted;

    @SerializedName("isMuted")
    public Boolean isMuted;

    @SerializedName("conversationId")
    public String conversationId;

    @SerializedName("muteDuration")
    public Long muteDuration;
}
