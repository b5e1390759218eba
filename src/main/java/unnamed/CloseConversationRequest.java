/*
 * Request for the Chat service's closeConversation method, version 3, that sends the conversation
 * id as conversationId and is answered with an EmptyApiResult.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiMethod(service = "Chat", version = "3", method = "closeConversation")
public final class CloseConversationRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("conversationId")
    public String conversationId;

    @Override
    public Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }

    public CloseConversationRequest(String conversationId) {
        this.conversationId = conversationId;
    }
}
