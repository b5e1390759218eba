/*
 * Contract for fetching subscriptions and for sending one string value to the server.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface SettingsRemoteApi {
    Promise<InternationalSubscriptions, ApiError, Void> fetchAll();

    Promise<EmptyApiResult, ApiError, Void> fetchOne(String value);
}
