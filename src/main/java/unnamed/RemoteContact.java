/*
 * Full contact as the server holds it: local and cloud ids, name parts, company, job position,
 * update time, an unknown flag and its phones. It appears in RemoteContactChangesResponse.items
 * and in ContactChangesResponse.unknownContactItems; phones stays null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RemoteContact {
    @SerializedName("localId")
    public String localId;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("middleName")
    public String middleName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("company")
    public String company;

    @SerializedName("jobPosition")
    public String jobPosition;

    @SerializedName("cloudId")
    public String cloudId;

    @SerializedName("updateTimestamp")
    public long updateTimestamp;

    @SerializedName("unknown")
    public boolean unknown;

    @SerializedName("phones")
    public List<RemoteContactPhone> phones;
}
