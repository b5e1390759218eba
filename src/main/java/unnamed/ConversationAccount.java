package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The conversation an activity of the bot's channel belongs to.
 */
public class ConversationAccount {
    @SerializedName("id") public String id = null;

    @SerializedName("name") public String name = null;
}
