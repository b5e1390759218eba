/*
 * Phone of a RemoteContact: raw text, type and custom type, primary and verified flags, a nullable
 * userId, an avatar payload and the server-parsed number parts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class RemoteContactPhone {
    @SerializedName("raw")
    public String raw;

    @SerializedName("type")
    public int type;

    @SerializedName("customType")
    public String customType;

    @SerializedName("primary")
    public boolean primary;

    @SerializedName("verified")
    public boolean verified;

    @SerializedName("userId")
    public Long userId;

    @SerializedName("avatar")
    public PhoneNumberPayload avatar;

    @SerializedName("phoneNumber")
    public PhoneNumberInfo phoneNumber;
}
