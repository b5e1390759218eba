/*
 * Gson model for one voice filter as the server describes it; premium is read from the isNew
 * field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SoundFilter {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("isNew")
    public boolean premium;

    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * A plain string name rather than an enum value.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("value")
    public double value;

    @SerializedName("position")
    public int position;

    @SerializedName("backgroundColor")
    public String backgroundColor;
}
