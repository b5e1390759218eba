package unnamed;

import com.google.gson.annotations.SerializedName;

/** The group avatar that the server stored on upload: its key and where it is served. */
public class Avatar {
    @SerializedName("key") public String key;
    @SerializedName("url") public String url;
    @SerializedName("renderInfo") public String renderInfo;
}
