/*
 * One contact as sent in a SyncUploadRequest's contacts list: its local id, name parts, company,
 * job position, the contact's hash and its phones as PhonePayload entries. The fields are private
 * with no getters, so they are read only when Gson serializes the object under the SerializedName
 * keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ContactUpload {
    @SerializedName("localId")
    private String localId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("company")
    private String company;

    @SerializedName("jobPosition")
    private String jobPosition;

    @SerializedName("hash")
    private String hash;

    @SerializedName("phones")
    private List<PhonePayload> phones;

    public ContactUpload(String localId, String firstName, String middleName, String lastName, String company, String jobPosition, String hash, List<PhonePayload> phones) {
        this.localId = localId;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.company = company;
        this.jobPosition = jobPosition;
        this.hash = hash;
        this.phones = phones;
    }
}
