/*
 * Logs the user out for a given reason; a failure carries an Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.LogoutReason;

public interface LogoutActionUseCase {
    Promise<Void, Exception, Void> logout(LogoutReason logoutReason);
}
