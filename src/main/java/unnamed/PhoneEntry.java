/*
 * Gson form of one phone: label, number and integer type, which stays 0 when the source type is
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PhoneEntry {
    @SerializedName("label")
    public String label;
    @SerializedName("number")
    public String number;
    @SerializedName("type")
    public int type;
}
