/*
 * Wire shape of a phone book returned by getPhoneBook; Gson binds each field to the JSON key of
 * the same name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PhoneBookDto {
    @SerializedName("id")
    public int id;

    @SerializedName("isLocal")
    public boolean isLocal;

    @SerializedName("hash")
    public String hash;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("updateTimestamp")
    public long updateTimestamp;
}
