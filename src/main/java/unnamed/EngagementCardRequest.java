/*
 * Request body for the getEngagementCard method of the ConversationEngagementAgent API, version 1.
 * Gson writes its one field under the key conversationId, the constructor throws when the id is
 * null, and replies are parsed as EngagementCardResponse.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(service = "ConversationEngagementAgent", version = "1", method = "getEngagementCard")
@Internal
public final class EngagementCardRequest implements ApiRequest<EngagementCardResponse> {
  @SerializedName("conversationId")
  private final String conversationId;

  public EngagementCardRequest(String conversationId) {
    Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
    this.conversationId = conversationId;
  }

  @Override
  public final Class<EngagementCardResponse> getResponseClass() {
    return EngagementCardResponse.class;
  }
}
