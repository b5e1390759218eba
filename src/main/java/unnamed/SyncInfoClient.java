/*
 * Source of an installation's sync setting, returned as a promise; PimSyncApiClient implements it.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pim.domain.PIMSyncInfo;

public interface SyncInfoClient {
    Promise<PIMSyncInfo, Void, Void> getSyncInfo(String installationId);
}
