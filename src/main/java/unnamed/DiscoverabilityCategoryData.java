package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A help topic: its name (the image resource it is prefetched under) and its suggestions.
 */
public class DiscoverabilityCategoryData extends DiscoverabilityElementData {
    @SerializedName("categoryName")
    public String categoryName;
    @SerializedName("suggestions")
    public List<DiscoverabilityElementData> suggestions;
}
