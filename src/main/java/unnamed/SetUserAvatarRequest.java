/*
 * Uploads a JPEG avatar to the Share setUserAvatar method as a file part named photo, passing the
 * image bytes as the streamed payload. The reply is a UserAvatarResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(
   service = "Share",
   method = "setUserAvatar",
   version = "3"
)
@FileAttachment(
   fileName = "upload.jpg",
   partName = "photo",
   contentType = "image/jpeg"
)
@Internal
public final class SetUserAvatarRequest extends StreamableRequest<UserAvatarResponse> {
   @SerializedName("x")
   public int x = 0;
   @SerializedName("y")
   public int y = 0;

   public SetUserAvatarRequest(byte[] imageData) {
      this.setPayload(imageData);
   }

   @Override
   public final Class<UserAvatarResponse> getResponseClass() {
      return UserAvatarResponse.class;
   }
}
