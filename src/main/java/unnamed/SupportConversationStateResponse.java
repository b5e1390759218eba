package unnamed;

import com.google.gson.annotations.SerializedName;

/** The user's support conversation state, as the API names it ("not_started", "in_progress" ...). */
public final class SupportConversationStateResponse {
    @SerializedName("state")
    public String state;
}
