/*
 * One contact on the wire: a string id, a content signature, and a data object that already
 * exists, ready to fill.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ContactPayload {
    @SerializedName("data")
    public ContactData data = new ContactData();

    @SerializedName("luid")
    public String luid;

    @SerializedName("signature")
    public String signature;
}
