package unnamed;

import com.elrefen.support.legacyticketing.domain.LegacyTicketingError;

@Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\f\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u0002\u00a8\u0006\u0003", d2 = {"toLegacyTicketingError", "Lcom/elrefen/support/legacyticketing/domain/LegacyTicketingError;", "Lcom/elrefen/neo/core/requestsender/ApiError;", "support_acmeARRelease"})
public final class LegacyTicketingErrorMapper {
    public static final LegacyTicketingError toLegacyTicketingError(ApiError apiError) {
        if (apiError instanceof ConnectivityApiError) {
            return LegacyTicketingError.ConnectivityError;
        }
        return LegacyTicketingError.UnknownError;
    }
}
