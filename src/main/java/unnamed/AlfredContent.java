package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "alfred" content of a JSON attachment: the discoverability elements the bot sends.
 */
public class AlfredContent extends BlankCard {
    @SerializedName("elements")
    public List<DiscoverabilityElementData> elements;
}
