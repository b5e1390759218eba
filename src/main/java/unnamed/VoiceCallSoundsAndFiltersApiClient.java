/*
 * Network client for voice filters that works through Neo. The fetch call converts the response
 * with SoundsAndFiltersConverter and maps any API error to the not-available exception. The
 * mark-shown call sends its request without returning anything and only logs failures.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.feature.voicecallfilters.storage.ioc.VoiceCallSoundsAndFiltersNotAvailableException;
import com.elrefen.neo.core.Neo;

public final class VoiceCallSoundsAndFiltersApiClient {

    private static final String LOG_TAG = "VoiceCallSoundsAndFiltersApiClient";

    private final SoundsAndFiltersConverter converter;
    private final Neo neo;

    VoiceCallSoundsAndFiltersApiClient(SoundsAndFiltersConverter converter, Neo neo) {
        this.converter = converter;
        this.neo = neo;
    }

    public final Promise<VoiceCallFilterList, VoiceCallSoundsAndFiltersNotAvailableException, Void> fetchSoundsAndFilters() {

        ApiRequest<SoundsAndFiltersResponse> apiRequest = new GetSoundsAndFiltersRequest();
        // Both outcomes are transformed here, so callers see either the converted list or the
        // not-available exception, never the raw ApiError.
        return neo.request(apiRequest).thenOrFail(converter::convert, VoiceCallSoundsAndFiltersApiClient::createNotAvailableException);
    }

    private static VoiceCallSoundsAndFiltersNotAvailableException createNotAvailableException(ApiError apiError) {
        // The error's details are dropped; callers only learn that filters are unavailable.
        return new VoiceCallSoundsAndFiltersNotAvailableException();
    }

    public final void markFiltersInfoAsShown() {
        // The returned promise is not kept, so callers cannot wait on this request or react to its
        // outcome.
        neo.request(new MarkFiltersShownRequest())
           .onFail(VoiceCallSoundsAndFiltersApiClient::logMarkShownError);
    }

    private static void logMarkShownError(ApiError apiError) {
        Logger.e(LOG_TAG, "Error markVoiceCallFiltersInfoAsShown: " + ApiErrorKt.toLogMessage(apiError));
    }
}
