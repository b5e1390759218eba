package unnamed;

import com.elrefen.assistant.data.model.AssistantRequest;

/**
 * The assistant's host screen, told of a request that one of its fragments makes.
 */
public interface AssistantActionsListener {
    void onAssistantActionPressed(AssistantRequest request);
}
