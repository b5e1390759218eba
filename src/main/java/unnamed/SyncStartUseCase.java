package unnamed;

import com.elrefen.contacts.domain.SyncConfig;
import com.elrefen.contacts.usecase.ioc.SyncException;

/**
 * Starts a contacts sync against the server with the phone book's hash; the server answers whether
 * the contacts need a sync or are already synced, and the matching callback runs.
 */
public interface SyncStartUseCase {
    void startSync(String hash, NeedSyncCallback onNeedSyncCallback, AlreadySyncCallback onAlreadySyncCallback)
            throws SyncException;

    interface NeedSyncCallback {
        void execute(SyncConfig config, ContactsSyncResult syncResult) throws Exception;
    }

    interface AlreadySyncCallback {
        void execute() throws Exception;
    }
}
