/*
 * Runs with a string argument, and logs out for a reason with a SwitchResult failure.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.LogoutReason;

public interface LogoutUseCase {
    void execute(String str);

    Promise<Void, SwitchResult, Void> logout(LogoutReason logoutReason);
}
