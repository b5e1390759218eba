/*
 * Request for the Assistant service's requestConversationConfig method, version 3, answered by a
 * ConversationConfigResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiRequestMarker
@ApiEndpoint(
   service = "Assistant",
   version = "3",
   method = "requestConversationConfig"
)
public final class ConversationConfigRequest implements ApiRequest<ConversationConfigResponse> {
   /**
    * Sent under the forceRefresh key; AssistantApiClient.requestConversationConfig passes its flag
    * straight through.
    */
   @SerializedName("forceRefresh")
   private final boolean forceRefresh;

   public ConversationConfigRequest(boolean forceRefresh) {
      this.forceRefresh = forceRefresh;
   }

   @Override
   public Class<ConversationConfigResponse> getResponseClass() {
      return ConversationConfigResponse.class;
   }
}
