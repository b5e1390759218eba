package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A suggestion the user can tap (every suggestion type but TEXT).
 */
public class DiscoverabilitySuggestionData extends DiscoverabilityElementData {
    /** What the suggestion shows. */
    @SerializedName("text")
    public String text;
    /** The intent the suggestion asks the bot for. */
    @SerializedName("value")
    public String value;
}
