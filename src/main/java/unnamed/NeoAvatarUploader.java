/*
 * Sends the photo bytes and conversation id to Neo as an UploadMucAvatarRequest and returns its
 * Either result unchanged.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

public final class NeoAvatarUploader implements AvatarUploader {
    private final Neo neo;

    public NeoAvatarUploader(Neo neo) {
        this.neo = neo;
    }

    public final Either<ApiError, UploadMucAvatarResponse> upload(String conversationId, byte[] photo) {
        return neo.submit(new UploadMucAvatarRequest(conversationId, photo));
    }
}
