package unnamed;

import com.google.gson.annotations.SerializedName;

/** The answer of Explore getContent: the page's modules. */
public final class ExploreContentResponse {
    @SerializedName("content")
    public ContentResponse content;
}
