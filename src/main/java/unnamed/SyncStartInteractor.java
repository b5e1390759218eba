/*
 * Starts a contacts sync round with the server and routes the outcome. startSync asks the session
 * whether this is the first sync. It then sends either a new-phonebook or a current-phonebook
 * start request carrying the phonebook hash, and maps the reply to a SyncConfig. On a failed
 * request it reports server error codes to the state provider and throws. On NEED_SYNC or
 * ALREADY_SYNC it saves a result holding the version and hash, then runs the matching callback.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.SyncConfig;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.stats.FailReason;
import com.elrefen.contacts.usecase.ioc.SyncException;
import com.elrefen.contacts.usecase.ioc.SyncStartException;

public final class SyncStartInteractor implements SyncStartUseCase {
    private final ContactsSyncWriter syncRepository;

    /**
     * Its invoke() result decides which kind of start request is sent.
     */
    private final SyncSession clock;

    SyncStartInteractor(ContactsSyncWriter syncRepository, SyncSession clock) {
        this.syncRepository = syncRepository;
        this.clock = clock;
    }

    @Override
    public void startSync(String hash, SyncStartUseCase.NeedSyncCallback onNeedSyncCallback, SyncStartUseCase.AlreadySyncCallback onAlreadySyncCallback) throws SyncException {
        Either<ApiError, SyncStartResponse> response;
        // True selects the new-phonebook request and false the current-phonebook request; both
        // carry the same hash.
        boolean isFirstSync = this.clock.invoke();
        ContactsSyncWriter contactsSyncWriter = this.syncRepository;
        if (isFirstSync) {
            ContactsApiClient contactsApiClient = contactsSyncWriter.contactsApiClient;
            Logger.d("ContactsApiClient", "syncStartNewPhonebook");
            response = contactsApiClient.neo.submit(new SyncStartNewPhoneBookRequest(hash));
        } else {
            ContactsApiClient contactsApiClient = contactsSyncWriter.contactsApiClient;
            Logger.d("ContactsApiClient", "syncStartCurrentPhonebook");
            response = contactsApiClient.neo.submit(new SyncStartCurrentPhoneBookRequest(hash));
        }
        // Left is the failure side. Only a ServerApiError reports its code to the state content, but
        // every failure throws with API_ERROR.
        if (response.isLeft()) {
            if (response.getLeft() instanceof ServerApiError) {
                contactsSyncWriter.stateProvider.get().onError(((ServerApiError) response.getLeft()).code);
            }
            throw new SyncStartException("Error while trying to do SyncStart", FailReason.API_ERROR);
        }
        SyncConfig config = SyncConfigMapper.toSyncConfig(response.getRight());
        ContactsSyncResult syncResult;
        // Only NEED_SYNC and ALREADY_SYNC keep the hash and mark the result true. For example,
        // version 3 with hash "h1" and NEED_SYNC gives (3, "h1", true). Any other status gives (3,
        // null, false).
        switch (config.initialStatus) {
            case NEED_SYNC:
            case ALREADY_SYNC:
                syncResult = new ContactsSyncResult(config.version, hash, true);
                break;
            default:
                syncResult = new ContactsSyncResult(config.version, null, false);
                break;
        }
        Logger.i("SyncStartInteractor", "Contacts Sync state received: " + config.initialStatus);
        // Any other status matches neither case. Nothing is saved, no callback runs and the method
        // returns normally, so the syncResult built above is dropped.
        switch (config.initialStatus) {
            case NEED_SYNC:
                // The result is saved before the callback runs, so it stays stored even if the
                // callback then fails.
                this.syncRepository.saveSyncResult(syncResult);
                try {
                    onNeedSyncCallback.execute(config, syncResult);
                    return;
                } catch (Exception e) {
                    Logger.e("SyncStartInteractor", "OnNeedSyncCallback failed due to " + String.valueOf(e));
                    // Callback failures are rethrown as GENERIC_ERROR, unlike the API_ERROR of a
                    // failed request. The original exception is kept only in the log message.
                    throw new SyncException("Error doing SyncStart", FailReason.GENERIC_ERROR);
                }
            case ALREADY_SYNC:
                this.syncRepository.saveSyncResult(syncResult);
                try {
                    onAlreadySyncCallback.execute();
                    return;
                } catch (Exception e) {
                    Logger.e("SyncStartInteractor", "OnAlreadySyncCallback failed due to " + String.valueOf(e));
                    throw new SyncException("Error doing SyncStart", FailReason.GENERIC_ERROR);
                }
        }
    }
}
