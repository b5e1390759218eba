package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A suggestion of the TEXT type: a sentence the user can say.
 */
public class DiscoverabilityTextData extends DiscoverabilityElementData {
    @SerializedName("text")
    public String text;
}
