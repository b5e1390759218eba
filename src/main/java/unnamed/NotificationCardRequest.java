package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the assistant API for the card that a notification's payload opens.
 */
@ApiRequestMarker
@ApiEndpoint(
   service = "Assistant",
   version = "3",
   method = "getNotificationCard"
)
public final class NotificationCardRequest implements ApiRequest<CardResponse> {
    @SerializedName("payload")
    private final String payloadJson;

    public NotificationCardRequest(String payloadJson) {
        this.payloadJson = payloadJson;
    }

    @Override
    public Class<CardResponse> getResponseClass() {
        return CardResponse.class;
    }
}
