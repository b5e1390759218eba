package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.elrefen.support.legacyticketing.domain.LegacyTicketingError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sends the legacy ticketing requests; a failed request rejects with a LegacyTicketingError. */
public final class LegacyTicketingApiClient {
    public final Neo neo;

    public LegacyTicketingApiClient(Neo neo) {
        this.neo = neo;
    }

    public Promise<GetFeatureStatusResponseDTO, LegacyTicketingError, Unit> getFeatureStatus() {
        return send(new GetLegacyTicketingStatusRequest());
    }

    public Promise<LegacyTicketCategoriesDTO, LegacyTicketingError, Unit> getCategories() {
        return send(new GetLegacyTicketCategoriesRequest());
    }

    @SuppressWarnings("unchecked")
    private <R> Promise<R, LegacyTicketingError, Unit> send(ApiRequest<R> request) {
        return DeferredBinder.mapFail(neo.request(request), ActionRunner.IMMEDIATE,
                (Function1<ApiError, LegacyTicketingError>) LegacyTicketingErrorMapper::toLegacyTicketingError);
    }
}
