/*
 * A dismissal task started through start(), which returns a Promise whose result and progress
 * types are Void and whose failure type is Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface NotificationDismisser
{
    Promise<Void, Exception, Void> start();
}
