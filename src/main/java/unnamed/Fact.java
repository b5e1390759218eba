/*
 * Title and value pair, each bound to its JSON key, used as one entry in a FactSet list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Fact {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }
}
