/*
 * Supplies a ticket event user through a Promise typed with Exception and Unit.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import kotlin.Unit;

public interface GetUserAvatarDataForTicketEventAdapter {
    Promise<TicketEventUser, Exception, Unit> getTicketEventUser();
}
