/*
 * Gson form of one email: label, address under key mail, and integer type, which is 0 when unset.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class EmailEntry {
    @SerializedName("label")
    public String label;

    @SerializedName("mail")
    public String mail;

    @SerializedName("type")
    public int type;
}
