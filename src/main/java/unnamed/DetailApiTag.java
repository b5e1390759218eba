package unnamed;

import com.google.gson.annotations.SerializedName;

/** A name and value shown in an Explore detail's datasheet, as the API sends it. */
public final class DetailApiTag {
    @SerializedName("name")
    public final String name;
    @SerializedName("value")
    public final String value;

    public DetailApiTag(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
