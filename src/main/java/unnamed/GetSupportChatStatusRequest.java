package unnamed;

/** Asks for the support chat feature's status. */
@ApiEndpoint(service = "SupportChat", version = "3", method = "getStatus")
public final class GetSupportChatStatusRequest implements ApiRequest<SupportChatStatusResponse> {
    @Override
    public Class<SupportChatStatusResponse> getResponseClass() {
        return SupportChatStatusResponse.class;
    }
}
