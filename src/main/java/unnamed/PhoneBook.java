package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Phone book returned by syncCommit. Absent numeric and boolean keys stay 0 or false.
 */
public final class PhoneBook {
    @SerializedName("updateTimestamp")
    public long updateTimestamp;

    @SerializedName("isLocal")
    public boolean isLocal;

    @SerializedName("description")
    public String description;

    @SerializedName("hash")
    public String hash;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;
}
