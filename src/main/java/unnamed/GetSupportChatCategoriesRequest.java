package unnamed;

/** Asks for the topics a support chat can be started about. */
@ApiEndpoint(service = "SupportChat", version = "3", method = "getCategories")
public final class GetSupportChatCategoriesRequest implements ApiRequest<SupportChatCategoriesResponse> {
    @Override
    public Class<SupportChatCategoriesResponse> getResponseClass() {
        return SupportChatCategoriesResponse.class;
    }
}
