/*
 * Request that marks one audio message in a conversation as listened, identified by conversation
 * id, feature and message key; its reply is read as EmptyApiResult.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(service = "Audiomessage", version = "3", method = "markAsListened")
@Internal
public final class MarkAsListenedRequest implements ApiRequest<EmptyApiResult> {

    /**
     * Values are stored as given, with no null checks.
     */
    public MarkAsListenedRequest(String conversationId, String feature, String messageKey) {
        this.conversationId = conversationId;
        this.feature = feature;
        this.messageKey = messageKey;
    }

    @Override
    public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }

    @SerializedName("conversationId")
    public String conversationId;

    @SerializedName("feature")
    public String feature;

    @SerializedName("messageKey")
    public String messageKey;
}
