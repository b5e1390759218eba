/*
 * Reply to getContactMetadataChanges, filled by Gson. The fields start as empty lists and an empty
 * string, so a key missing from the JSON leaves them non-null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContactChangesResponse {
    @SerializedName("contactItems")
    public List<SyncContactItem> contactItems = new ArrayList<>();

    @SerializedName("unknownContactItems")
    public List<RemoteContact> unknownContactItems = new ArrayList<>();

    @SerializedName("deletedCloudIds")
    public List<String> deletedCloudIds = new ArrayList<>();

    @SerializedName("nextPageId")
    public String nextPageId = "";
}
