package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** The history's answer: a page for each conversation, under the conversation's id. */
public final class HistoryResponse {
    @SerializedName("conversations")
    public Map<String, ConversationHistoryDTO> conversations;
}
