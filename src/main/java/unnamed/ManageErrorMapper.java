/*
 * Wraps ApiErrorMapper.toManageError as one shared Kotlin one-argument function, so code expecting
 * a Function1 from ApiError to TicketingError can pass INSTANCE.
 */
package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ManageErrorMapper extends Lambda<TicketingError> implements Function1<ApiError, TicketingError> {
   public static final ManageErrorMapper INSTANCE = new ManageErrorMapper();

   @Override
   public final TicketingError invoke(ApiError it) {
      return ApiErrorMapper.toManageError(it);
   }

   ManageErrorMapper() {
      super(1);
   }
}
