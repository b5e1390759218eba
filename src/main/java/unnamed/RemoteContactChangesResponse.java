/*
 * Page of remote contact changes: changed contacts, the local and cloud ids of deleted ones, and
 * the next page id. All fields start non-null, so absent keys leave empty values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RemoteContactChangesResponse {
    @SerializedName("items")
    public List<RemoteContact> items = new ArrayList<>();

    @SerializedName("deletedLocalIds")
    public List<String> deletedLocalIds = new ArrayList<>();

    @SerializedName("deletedCloudIds")
    public List<String> deletedCloudIds = new ArrayList<>();

    @SerializedName("nextPageId")
    public String nextPageId = "";
}
