/*
 * Reply of setUserAvatar, carrying the avatar info under the avatar key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.core.operations.apiResponse.common.UserAvatarInfo;

public class UserAvatarResponse {
   @SerializedName("avatar")
   public UserAvatarInfo avatar;
}
