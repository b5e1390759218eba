/*
 * Contract for uploading raw bytes and getting a UserAvatarResponse promise back.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface SettingsBlobSender {
    Promise<UserAvatarResponse, ApiError, Void> send(byte[] bytes);
}
