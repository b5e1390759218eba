/*
 * Gson-serialized body for the Chat service's unmuteConversation call. Unlike muting, it carries
 * only the conversation id, and the reply is an empty result.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(service = "Chat", version = "3", method = "unmuteConversation") @Internal
public final class UnmuteConversationRequest implements ApiRequest<EmptyApiResult> {
  @SerializedName("conversationId")
  public String conversationId;

  public UnmuteConversationRequest(String conversationId) {
    this.conversationId = conversationId;
  }

  @Override
  public final Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }
}
