package unnamed;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantRequest;

import java.util.List;

/** The stored form of the assistant's ShowingResponseState: the question, its answer, cards and actions. */
public final class StoredShowingResponseState extends StoredAssistantState {
    public final AssistantRequest request;
    public final AssistantConversationResponse response;
    public final List cards;
    public final List actions;

    public StoredShowingResponseState(AssistantRequest request, AssistantConversationResponse response, List cards, List actions) {
        this.request = request;
        this.response = response;
        this.cards = cards;
        this.actions = actions;
    }
}
