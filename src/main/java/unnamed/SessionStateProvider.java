/*
 * Source of the current IpCommsSettings, either as a promise that can fail or synchronously.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public interface SessionStateProvider {
    Promise<IpCommsSettings, ConfigNotAvailableException, Void> isReady();

    IpCommsSettings getState();
}
