/*
 * Asynchronous contract for reading and saving a VoipCallConfig through promises.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface CallInfoHolder {
    Promise<VoipCallConfig, Exception, Void> fetchCallInfo();

    Promise<Void, Void, Void> storeCallInfo(VoipCallConfig callInfo);
}
