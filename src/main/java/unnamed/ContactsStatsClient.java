/*
 * Sends contacts-feature statistics through the base statistics client. Timing methods send a
 * success payload with total_time, and logSyncException sends a failure payload with the reason
 * under the failed stage's event. Sync-origin and contacts-origin methods send their own payloads,
 * and all these payloads carry sync_type, asked of IsFirstSyncUseCase each time one is built. The
 * phonebook-selector and disabled-sync methods send bare events.
 */
package unnamed;

import dagger.Lazy;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.stats.ContactsStatisticsConstants;
import com.elrefen.contacts.usecase.ioc.LocalSyncException;
import com.elrefen.contacts.usecase.ioc.MetadataSyncException;
import com.elrefen.contacts.usecase.ioc.PIMSyncException;
import com.elrefen.contacts.usecase.ioc.SyncException;
import com.elrefen.contacts.usecase.ioc.SyncStartException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactsStatsClient extends StatisticsClientBase {
    /**
     * Lazy defers creating the use case until a payload first needs sync_type.
     */
    private final Lazy<IsFirstSyncUseCase> isFirstSync;

    public ContactsStatsClient(StatisticsApi statisticsApi, Lazy<IsFirstSyncUseCase> isFirstSync) {
        super(statisticsApi);
        this.isFirstSync = isFirstSync;
    }

    public final void logSync(long totalTime) {
        sendTotalTime(ContactsStatisticsConstants.Events.SYNC, totalTime);
    }

    public final void logLocalSync(long totalTime) {
        sendTotalTime(ContactsStatisticsConstants.Events.LOCAL_SYNC, totalTime);
    }

    public final void logPimSync(long totalTime) {
        sendTotalTime(ContactsStatisticsConstants.Events.PIM_SYNC, totalTime);
    }

    public final void logMetadataSync(long totalTime) {
        sendTotalTime(ContactsStatisticsConstants.Events.METADATA_SYNC, totalTime);
    }

    public final void logRemoteSync(long totalTime) {
        sendTotalTime(ContactsStatisticsConstants.Events.REMOTE_SYNC, totalTime);
    }

    public final void logSyncError(Exception exception) {
        trackException(ContactsStatisticsConstants.Events.SYNC_ERROR, exception);
    }

    /**
     * The first matching check wins. Start, local, PIM and metadata exceptions get their own
     * events, and any other SyncException falls back to SYNC. The reason is read before the
     * checks, so a null failReason throws here.
     */
    public final void logSyncException(SyncException syncException) {
        String failedReason = syncException.failReason.getText();

        if (syncException instanceof SyncStartException) {
            sendFailure(ContactsStatisticsConstants.Events.SYNC_SETUP, failedReason);
        } else if (syncException instanceof LocalSyncException) {
            sendFailure(ContactsStatisticsConstants.Events.LOCAL_SYNC, failedReason);
        } else if (syncException instanceof PIMSyncException) {
            sendFailure(ContactsStatisticsConstants.Events.PIM_SYNC, failedReason);
        } else if (syncException instanceof MetadataSyncException) {
            sendFailure(ContactsStatisticsConstants.Events.METADATA_SYNC, failedReason);
        } else {
            sendFailure(ContactsStatisticsConstants.Events.SYNC, failedReason);
        }
    }

    public final void logContactSyncDisabled() {
        trackEvent(ContactsStatisticsConstants.Events.CONTACT_SYNC_IS_DISABLED);
    }

    public final void logLogin() {
        logSyncOrigin("login");
    }

    public final void logPhonebookSelected() {
        logSyncOrigin("phonebook_selected");
    }

    public final void logPhonebookUpdated() {
        logSyncOrigin("phonebook_updated");
    }

    public final void logRtNotification() {
        logSyncOrigin("rt_notification");
    }

    public final void logPushNotification() {
        logSyncOrigin("push_notification");
    }

    public final void logPhonebookSelectorShown() {
        trackEvent(ContactsStatisticsConstants.Events.PHONEBOOK_SELECTOR_SHOWN);
    }

    public final void logPhonebookSelectorAccepted() {
        trackEvent(ContactsStatisticsConstants.Events.PHONEBOOK_SELECTOR_ACCEPTED);
    }

    public final void logLocalPhonebookSelected() {
        trackEvent(ContactsStatisticsConstants.Events.PHONEBOOK_SELECTOR_LOCAL_PHONEBOOK_SELECTED);
    }

    public final void logRemotePhonebookSelected() {
        trackEvent(ContactsStatisticsConstants.Events.PHONEBOOK_SELECTOR_REMOTE_PHONEBOOK_SELECTED);
    }

    @Override
    public final String getFeature() {
        return "contacts";
    }

    /**
     * Reports how many contacts and duplicates came from one account type. accountType must not be
     * null, and its dots become underscores, so "a.b.c" is sent as "a_b_c".
     */
    public final void logContactsOrigin(String accountType, int count, int duplicatesCount) {
        // The payload is passed as a lambda, so contactsOriginJson runs only when trackInfo calls
        // it.
        trackInfo(ContactsStatisticsConstants.Events.CONTACTS_ORIGIN, () -> contactsOriginJson(accountType, count, duplicatesCount));
    }

    private JSONObject contactsOriginJson(String accountType, int count, int duplicatesCount) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("account_type", accountType.replaceAll("\\.", "_"));
            jsonObject.put("count", count);
            jsonObject.put("duplicates_count", duplicatesCount);
            jsonObject.put("sync_type", syncType());
        } catch (JSONException exception) {
            Logger.e("ContactsStatsClient", "Exception logging an event. " + exception);
        }

        return jsonObject;
    }

    /**
     * Each public origin method passes a fixed label under SYNC_ORIGIN; logLogin, for example,
     * sends "login".
     */
    private void logSyncOrigin(String origin) {
        trackInfo(ContactsStatisticsConstants.Events.SYNC_ORIGIN, () -> syncOriginJson(origin));
    }

    private JSONObject syncOriginJson(String origin) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("origin", origin);
            jsonObject.put("sync_type", syncType());
        } catch (JSONException exception) {
            Logger.e("ContactsStatsClient", "Exception logging an event. " + exception);
        }

        return jsonObject;
    }

    /**
     * Shared by all five timing methods; totalTime goes through unchanged with result "success".
     */
    private void sendTotalTime(ContactsStatisticsConstants.Events event, long totalTime) {
        trackInfo(event, () -> successJson(totalTime));
    }

    private JSONObject successJson(long totalTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("total_time", totalTime);
            jsonObject.put("result", "success");
            jsonObject.put("sync_type", syncType());
        } catch (JSONException exception) {
            Logger.e("ContactsStatsClient", "Exception logging an event. " + exception);
        }

        return jsonObject;
    }

    /**
     * reason goes through unchanged with result "failure".
     */
    private void sendFailure(ContactsStatisticsConstants.Events event, String reason) {
        trackInfo(event, () -> failureJson(reason));
    }

    private JSONObject failureJson(String reason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("reason", reason);
            jsonObject.put("result", "failure");
            jsonObject.put("sync_type", syncType());
        } catch (JSONException exception) {
            Logger.e("ContactsStatsClient", "Exception logging an event. " + exception);
        }

        return jsonObject;
    }

    /**
     * Returns "first_sync" when the use case returns true, else "incremental_sync". It is asked
     * again for each payload, so events of one sync can differ.
     */
    private String syncType() {
        return isFirstSync.get().execute() ? "first_sync" : "incremental_sync";
    }
}
