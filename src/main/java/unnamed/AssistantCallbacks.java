/*
 * Callbacks through which the assistant reports a cancel, internal or assistant requests, and
 * typed or spoken queries.
 */
package unnamed;

import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.InternalRequest;

public interface AssistantCallbacks {
    void onCancel();

    void onInternalRequest(InternalRequest internalRequest);

    void onAssistantRequest(AssistantRequest assistantRequest);

    void onTextQuery(String query);

    void onVoiceQuery(String query);
}
