/*
 * Phone inside a SyncContactItem. The JSON keys primary and verified map to isPrimary and
 * isVerified, and userId is boxed so it can be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class RemotePhone {
    @SerializedName("raw")
    public String raw;

    @SerializedName("primary")
    public boolean isPrimary;

    @SerializedName("verified")
    public boolean isVerified;

    @SerializedName("search")
    public String search;

    @SerializedName("userId")
    public Long userId;

    @SerializedName("avatar")
    public PhoneNumberPayload avatar;
}
