package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the assistant API for the card with this id.
 */
@ApiRequestMarker
@ApiEndpoint(
   service = "Assistant",
   version = "3",
   method = "getCard"
)
public final class CardRequest implements ApiRequest<CardResponse> {
    @SerializedName("cardId")
    private final String cardId;

    public CardRequest(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public Class<CardResponse> getResponseClass() {
        return CardResponse.class;
    }
}
