/*
 * Contract for fetching and deleting a push token for an authorized entity and scope.
 */
package unnamed;

import java.io.IOException;

public interface PushTokenService {
    void deleteToken(String authorizedEntity, String scope) throws IOException;

    String getToken(String authorizedEntity, String scope) throws IOException;
}
