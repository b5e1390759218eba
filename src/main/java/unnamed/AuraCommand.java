package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A command that the bot sends in a reply's channel data; its "type" names the concrete command
 * (see AuraCommandTypeAdapter).
 */
public abstract class AuraCommand {
    @SerializedName("type")
    public final String type;

    protected AuraCommand(String type) {
        this.type = type;
    }
}
