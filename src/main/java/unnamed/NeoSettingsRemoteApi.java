/*
 * Implements SettingsRemoteApi over Neo. fetchAll issues a GetInternationalSubscriptionsRequest,
 * and fetchOne sends a SetPrimaryInternationalSubscriptionRequest.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

public final class NeoSettingsRemoteApi implements SettingsRemoteApi {
    private final Neo neo;

    public NeoSettingsRemoteApi(Neo neo) {
        this.neo = neo;
    }

    @Override
    public final Promise<InternationalSubscriptions, ApiError, Void> fetchAll() {
        return this.neo.request(new GetInternationalSubscriptionsRequest());
    }

    @Override
    public final Promise<EmptyApiResult, ApiError, Void> fetchOne(String value) {
        // The value string goes into the request as given, and the promise comes straight from
        // Neo.
        return this.neo.request(new SetPrimaryInternationalSubscriptionRequest(value));
    }
}
