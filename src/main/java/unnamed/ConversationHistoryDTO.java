package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of one conversation's history: its messages, whether there are more that way, the conversation's last
 * edition, and whether this is the first answer (what the app holds is replaced).
 */
public final class ConversationHistoryDTO {
    @SerializedName("messages")
    public List<ChatMessageInfoDTO> messages;

    @SerializedName("hasMore")
    public boolean hasMore;

    @SerializedName("lastEditionTimestamp")
    public String lastEditionTimestamp;

    @SerializedName("isFirstReply")
    public boolean isFirstReply;
}
