/*
 * Request for the Assistant service's getNotificationCard method, version 3, answered by the same
 * CardResponse as getCard.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiRequestMarker
@ApiEndpoint(
   service = "Assistant",
   version = "3",
   method = "getNotificationCard"
)
public final class NotificationCardRequest implements ApiRequest<CardResponse> {
   /**
    * Carries the JSON payload string as given, sent under the payloadJson key.
    */
   @SerializedName("payloadJson")
   private final String payloadJson;

   public NotificationCardRequest(String payloadJson) {
      this.payloadJson = payloadJson;
   }

   // Returns the response class associated with this request
   @Override
   public Class<CardResponse> getResponseClass() {
      return CardResponse.class;
   }
}
