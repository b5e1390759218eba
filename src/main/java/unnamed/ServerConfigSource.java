/*
 * Supplies a ViewState asynchronously as a promise failing with ConfigNotAvailableException, or
 * through a deprecated synchronous getter.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public interface ServerConfigSource {
    Promise<ViewState, ConfigNotAvailableException, Void> loadAsync();

    @Deprecated
    ViewState getViewState();
}
