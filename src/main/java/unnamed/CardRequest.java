package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiRequestMarker
@ApiEndpoint(
   service = "Assistant",
   version = "3",
   method = "getCard"
)
public final class CardRequest implements ApiRequest<CardResponse> {

    // Card ID to be sent as part of the request, serialized as "id"
    @SerializedName("id")
    private final String id;

    /**
     * Shares CardResponse with NotificationCardRequest, so both paths map through
     * AssistantApiClient.execute.
     */
    public CardRequest(String id) {
        this.id = id;
    }

    // Returns the response class associated with this request
    @Override
    public final Class<CardResponse> getResponseClass() {
        return CardResponse.class;
    }
}
