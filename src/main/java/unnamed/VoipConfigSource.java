/*
 * Abstraction for anything that can asynchronously supply a VoipCallConfig or fail with an
 * Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface VoipConfigSource {
    Promise<VoipCallConfig, Exception, Void> fetchConfig();
}
