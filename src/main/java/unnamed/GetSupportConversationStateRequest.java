package unnamed;

/** Asks for the user's support conversation state. */
@ApiEndpoint(service = "SupportChat", version = "3", method = "getConversationState")
public final class GetSupportConversationStateRequest implements ApiRequest<SupportConversationStateResponse> {
    @Override
    public Class<SupportConversationStateResponse> getResponseClass() {
        return SupportConversationStateResponse.class;
    }
}
