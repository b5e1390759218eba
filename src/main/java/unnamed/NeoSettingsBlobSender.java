/*
 * Sends a byte array to the server as a SetUserAvatarRequest over Neo and returns Neo's promise
 * unchanged.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

public final class NeoSettingsBlobSender implements SettingsBlobSender {
    private final Neo neo;

    public NeoSettingsBlobSender(Neo neo) {
        this.neo = neo;
    }

    @Override
    public final Promise<UserAvatarResponse, ApiError, Void> send(byte[] bytes) {
        return this.neo.request(new SetUserAvatarRequest(bytes));
    }
}
