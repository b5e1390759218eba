/*
 * Gson-serialized body for the Chat service's muteConversation call. It carries the conversation
 * id and a time period under the JSON keys shown, and the reply is an empty result.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(service = "Chat", version = "3", method = "muteConversation") @Internal
public final class MuteConversationRequest implements ApiRequest<EmptyApiResult> {
  @SerializedName("conversationId") public String conversationId;
  @SerializedName("timePeriod") public long timePeriod;

  public MuteConversationRequest(String conversationId, long timePeriod) {
    this.conversationId = conversationId;
    this.timePeriod = timePeriod;
  }

  /**
   * Tells the request layer to parse the reply as EmptyApiResult.
   */
  @Override
  public final Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }
}
