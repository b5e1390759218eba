/*
 * Receives the start, finish and failure of sending, the start and end of loading, and each
 * response together with the request it answers.
 */
package unnamed;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantRequest;

public interface ConversationViewCallback {
    void onLoadFinished();

    void onLoadStarted();

    void onResponse(AssistantRequest assistantRequest, AssistantConversationResponse assistantConversationResponse);

    void onSendFailed();

    void onSendFinished();

    void onSendStarted();
}
