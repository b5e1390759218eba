/*
 * Gson-mapped response that holds the avatar from the JSON "avatar" field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UploadMucAvatarResponse {
    @SerializedName("avatar") private Avatar avatar;

    public final Avatar getAvatar() {
        return avatar;
    }
}
