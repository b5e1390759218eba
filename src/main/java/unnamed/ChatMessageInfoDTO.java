package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A message of a conversation's history: its author (id, name, avatar, kind), its text and rich media, its id and
 * XMPP time stamp, its receipt state, and the audio flags a clip of it carries (listened, downloaded).
 */
public final class ChatMessageInfoDTO {
    @SerializedName("authorId")
    public String authorId;

    @SerializedName("authorName")
    public String authorName;

    @SerializedName("authorAvatar")
    public String authorAvatar;

    @SerializedName("authorType")
    public String authorType;

    @SerializedName("body")
    public String body;

    @SerializedName("richMediaChunks")
    public List<RichMediaChunk> richMediaChunks;

    @SerializedName("attachments")
    public List<Object> attachments;

    @SerializedName("messageId")
    public String messageId;

    @SerializedName("xmppTimestamp")
    public String xmppTimestamp;

    @SerializedName("receiptState")
    public String receiptState;

    @SerializedName("state")
    public boolean state;

    @SerializedName("extras")
    public boolean extras;
}
