/*
 * Base model for a card action: one immutable "type" value, bound by Gson's SerializedName to the
 * JSON key and read through getType.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AdaptiveCardAction {
    @SerializedName("type")
    private final String type;

    public AdaptiveCardAction(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
