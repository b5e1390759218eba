package unnamed;

import com.google.gson.annotations.SerializedName;

/** An action offered on an Explore detail, as the API sends it. */
public final class ExploreDetailApiAction {
    @SerializedName("name")
    public final String name;
    @SerializedName("id")
    public final String id;

    public ExploreDetailApiAction(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
