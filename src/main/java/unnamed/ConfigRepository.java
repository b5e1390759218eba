/*
 * Read access to the realtime config, as an asynchronous fetch or as a synchronous current value.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public interface ConfigRepository {
  
  Promise<RealtimeConfig, ConfigNotAvailableException, Void>
      fetchConfig();

  RealtimeConfig getCurrentConfig();
  
}
