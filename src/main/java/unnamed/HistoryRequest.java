package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chat getHistory call, version 3 (the method's name is a guess: no file names it): one page of history for each
 * conversation asked, answered per conversation id.
 */
@Internal
@ApiMethod(service = "Chat", version = "3", method = "getHistory")
public final class HistoryRequest implements ApiRequest<HistoryResponse> {
    @SerializedName("conversations")
    public final List<ConversationHistoryRequestDTO> conversations;

    public HistoryRequest(List<ConversationHistoryRequestDTO> conversations) {
        this.conversations = conversations;
    }

    @Override
    public Class<HistoryResponse> getResponseClass() {
        return HistoryResponse.class;
    }
}
