/*
 * Switches to the account with the given id; a failure carries a SwitchResult.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface SwitchAccountUseCase {
    Promise<Void, SwitchResult, Void> switchTo(String str);
}
