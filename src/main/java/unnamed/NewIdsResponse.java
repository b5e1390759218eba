/*
 * syncDiff reply body: the newIds list, which stays null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NewIdsResponse {
    @SerializedName("newIds")
    public List<String> newIds;
}
