package unnamed;

import com.google.gson.annotations.SerializedName;

/** Starts a support conversation about a category, with the user's description. */
@ApiEndpoint(service = "SupportChat", version = "3", method = "startConversation")
public final class StartSupportConversationRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("categoryKey")
    public final String categoryKey;
    @SerializedName("description")
    public final String description;

    public StartSupportConversationRequest(String categoryKey, String description) {
        this.categoryKey = categoryKey;
        this.description = description;
    }

    @Override
    public Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
