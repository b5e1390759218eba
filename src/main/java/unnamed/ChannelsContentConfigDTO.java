package unnamed;

import com.google.gson.annotations.SerializedName;

/** Whether the server offers the channels' content; null when the response leaves it out. */
public final class ChannelsContentConfigDTO {

    @SerializedName("enabled")
    public Boolean enabled;
}
