package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An account on the bot's channel (the user or the bot): its id and name.
 */
public class ChannelAccount {
    @SerializedName("id") public String id = null;

    @SerializedName("name") public String name = null;
}
