package unnamed;

import com.elrefen.contacts.usecase.ioc.PIMSyncException;

/**
 * Uploads the phone book to the server for a started sync, in windows and batches of the sizes the
 * server's sync config gives.
 */
public interface PimSyncExecutor {
    void executePimSync(ContactsSyncResult result, int windowSize, int batchSize) throws PIMSyncException;
}
