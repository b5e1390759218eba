/*
 * Uploads photo bytes for a conversation, yielding an ApiError or the upload response.
 */
package unnamed;

public interface AvatarUploader {
    Either<ApiError, UploadMucAvatarResponse> upload(String conversationId, byte[] photo);
}
