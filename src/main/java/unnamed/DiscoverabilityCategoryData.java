package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A help topic: its id, its text, the image it shows (categoryName, prefetched as a resource)
 * and its suggestions.
 */
public class DiscoverabilityCategoryData extends DiscoverabilityElementData {
    @SerializedName("id")
    public String id;
    @SerializedName("text")
    public String text;
    @SerializedName("categoryName")
    public String categoryName;
    @SerializedName("suggestions")
    public List<DiscoverabilityElementData> suggestions;
}
