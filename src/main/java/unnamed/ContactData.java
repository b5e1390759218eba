/*
 * Gson body of one contact's data, each field written under the JSON key in its @SerializedName.
 * ContactSerializer fills it from a PimSyncContact.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public final class ContactData {
    @SerializedName("accountTypes")
    public Collection<String> accountTypes;
    @SerializedName("emails")
    public Collection<EmailEntry> emails;
    @SerializedName("isVisible")
    public boolean isVisible;
    @SerializedName("name")
    public String name;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("phones")
    public Collection<PhoneEntry> phones;
    /**
     * Copied as an int straight from the contact, not turned into a boolean.
     */
    @SerializedName("starred")
    public int starred;
    @SerializedName("surname")
    public String surname;
}
