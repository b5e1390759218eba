/*
 * One phone inside ContactUpload: the raw number, an int type and a custom type label, written out
 * by Gson; the class has no getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PhonePayload {
    @SerializedName("raw")
    private String raw;

    @SerializedName("type")
    private int type;

    @SerializedName("customType")
    private String customType;

    public PhonePayload(String raw, int type, String customType) {
        this.raw = raw;
        this.type = type;
        this.customType = customType;
    }
}
