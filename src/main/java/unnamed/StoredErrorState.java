package unnamed;

import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.exceptions.AssistantError;

/** The stored form of the assistant's ErrorState: the question that failed and its error. */
public final class StoredErrorState extends StoredAssistantState {
    public final AssistantError error;
    public final AssistantRequest request;

    public StoredErrorState(AssistantError error, AssistantRequest request) {
        this.error = error;
        this.request = request;
    }
}
