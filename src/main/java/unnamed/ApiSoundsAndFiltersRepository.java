/*
 * Network-backed store for the voice filter list. Reads are delegated to the API client, and
 * saving does nothing beyond returning a resolved promise. Marking filters as shown sends the API
 * request and then returns a promise that is already resolved.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.feature.voicecallfilters.storage.ioc.VoiceCallSoundsAndFiltersNotAvailableException;

public final class ApiSoundsAndFiltersRepository implements SoundsAndFiltersRepository {

    private final DeferredFactory deferredFactory;
    private final VoiceCallSoundsAndFiltersApiClient apiClient;

    public ApiSoundsAndFiltersRepository(DeferredFactory deferredFactory,
            VoiceCallSoundsAndFiltersApiClient apiClient) {
        this.deferredFactory = deferredFactory;
        this.apiClient = apiClient;
    }

    @Override
    public final Promise<VoiceCallFilterList, VoiceCallSoundsAndFiltersNotAvailableException, Void> getSoundsAndFilters() {

        // The client's promise is passed through unchanged, so any API failure reaches the caller
        // as the not-available rejection.
        return apiClient.fetchSoundsAndFilters();
    }

    @Override
    public final Promise<Void, Void, Void> saveSoundsAndFilters(VoiceCallFilterList filters) {
        //Not model caching is done here
        return deferredFactory.<Void, Void, Void>newDeferred().resolve(null);
    }

    @Override
    public final Promise<Void, Void, Void> markFiltersShown() {

        apiClient.markFiltersInfoAsShown();
        // Resolves at once without waiting for the request; a failure of that request is only
        // logged inside the client.
        return deferredFactory.<Void, Void, Void>newDeferred().resolve(null);
    }
}
