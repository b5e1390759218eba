/*
 * Maps an ApiError to a TicketingError: connectivity failures become ConnectivityError, and any
 * other error, including null, becomes UnknownError.
 */
package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

public final class ApiErrorMapper {
   public static final TicketingError toManageError(ApiError error) {
      return error instanceof ConnectivityApiError ? (TicketingError)TicketingError.ConnectivityError.INSTANCE : (TicketingError)TicketingError.UnknownError.INSTANCE;
   }
}
