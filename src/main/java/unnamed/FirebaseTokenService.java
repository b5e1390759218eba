/*
 * Implements PushTokenService by forwarding each call to the shared FirebaseInstanceId instance,
 * passing the entity and scope through unchanged.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public final class FirebaseTokenService implements PushTokenService {
    @Override
    public final String getToken(String authorizedEntity, String scope) throws IOException {
        return FirebaseInstanceId.getInstance().getToken(authorizedEntity, scope);
    }

    @Override
    public final void deleteToken(String authorizedEntity, String scope) throws IOException {
        FirebaseInstanceId.getInstance().deleteToken(authorizedEntity, scope);
    }
}
