package unnamed;

import com.elrefen.messenger.conversations.history.network.DirectionDTO;
import com.google.gson.annotations.SerializedName;

/**
 * One conversation's part of a history request: the conversation, the message (its XMPP time stamp) the page
 * starts from, the last edition the app holds, and which way to go.
 */
public final class ConversationHistoryRequestDTO {
    @SerializedName("conversationId")
    public final String conversationId;

    @SerializedName("cursor")
    public final String cursor;

    @SerializedName("lastEditionTimestamp")
    public final String lastEditionTimestamp;

    @SerializedName("direction")
    public final DirectionDTO direction;

    public ConversationHistoryRequestDTO(String conversationId, String cursor, String lastEditionTimestamp,
            DirectionDTO direction) {
        this.conversationId = conversationId;
        this.cursor = cursor;
        this.lastEditionTimestamp = lastEditionTimestamp;
        this.direction = direction;
    }
}
