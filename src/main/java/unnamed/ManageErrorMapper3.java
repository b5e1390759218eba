package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same mapping as ManageErrorMapper. It keeps no state, so the single INSTANCE can be shared.
 */
public final class ManageErrorMapper3 extends Lambda<TicketingError> implements Function1<ApiError, TicketingError> {
   public static final ManageErrorMapper3 INSTANCE = new ManageErrorMapper3();

   @Override
   public final TicketingError invoke(ApiError it) {
      return ApiErrorMapper.toManageError(it);
   }

   ManageErrorMapper3() {
      super(1);
   }
}
