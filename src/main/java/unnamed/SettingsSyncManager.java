/*
 * Synchronizes settings between local SettingsStorage and a server. Each pass calls
 * promoteExpiredOperatesInBatch, pushes dirty settings, then refreshes pending keys, and saves
 * every setting the server returns. The JobEventListener receives the unresolved keys and the
 * fetched settings. A pass throws if either half hit an exception. The public methods are
 * synchronized, so passes on one manager never overlap.
 */
package unnamed;

import com.elrefen.commons.concurrent.jobschedule.JobRequest;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.settings.domain.SettingsSyncEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SettingsSyncManager {
    private final SettingsStorage settingsStorage;
    private final SettingsServerClient serverClient;
    private final JobEventListener jobEventListener;
    private final JobRequestScheduler jobScheduler;

    public SettingsSyncManager(SettingsStorage settingsStorage, SettingsServerClient serverClient, JobEventListener jobEventListener, JobRequestScheduler jobScheduler) {
        this.settingsStorage = settingsStorage;
        this.serverClient = serverClient;
        this.jobEventListener = jobEventListener;
        this.jobScheduler = jobScheduler;
    }

    public final synchronized void syncNow() {
        // The result is ignored, so unresolved keys are not retried from here.
        sync();
    }

    public final synchronized void scheduleSync(int delay) {
        // A persisted job that needs any network is queued only when sync returns false; if sync
        // throws, no job is queued.
        if (!sync()) {
            JobRequest request = new JobRequest.Builder("sync_settings", "sync_settings").setPersisted()
                    .setRequiredNetworkType(JobRequest.NetworkType.ANY_NETWORK).setExecutionDelay(delay).build();
            this.jobScheduler.schedule(request);
        }
    }

    // Returns true when no pushed or refreshed key is left unresolved
    private boolean sync() {
        this.settingsStorage.promoteExpiredOperatesInBatch();
        SettingsSnapshot pushed = pushDirtySettings();
        SettingsSnapshot refreshed = refreshPendingSettings();
        // The event is posted before the failure check, so the listener still hears about a pass
        // that then throws.
        postSyncEvent(pushed, refreshed);
        checkSyncFailed(pushed, refreshed);
        return refreshed.keys.isEmpty() && pushed.keys.isEmpty();
    }

    private static void checkSyncFailed(SettingsSnapshot pushed, SettingsSnapshot refreshed) {
        // The catch blocks in push and refresh return EMPTY after logging, so an exception in
        // either half ends here in a RuntimeException.
        if (SettingsSnapshot.EMPTY.equals(pushed) || SettingsSnapshot.EMPTY.equals(refreshed)) {
            throw new RuntimeException("Sync failed");
        }
    }

    private SettingsSnapshot pushDirtySettings() {
        try {
            Map<String, Setting> loadDirtySettings = this.settingsStorage.loadDirtySettings();
            if (loadDirtySettings.isEmpty()) {
                // With nothing dirty, no server call is made and EMPTY_PENDING is returned.
                return SettingsSnapshot.EMPTY_PENDING;
            }
            Map<String, Setting> fetchByValues = this.serverClient.fetchByValues(loadDirtySettings);
            // The snapshot pairs the dirty keys the server did not return with the settings it did
            // return.
            return new SettingsSnapshot(saveFetchedSettings(loadDirtySettings.keySet(), fetchByValues), fetchByValues);
        } catch (Exception e) {
            Logger.e("SettingsSyncManager", e.getMessage(), e);
            return SettingsSnapshot.EMPTY;
        }
    }

    private SettingsSnapshot refreshPendingSettings() {
        try {
            Set<SettingRefreshEntry> loadPendingRefreshEntries = this.settingsStorage.loadPendingRefreshEntries();
            if (loadPendingRefreshEntries.isEmpty()) {
                return SettingsSnapshot.EMPTY_PENDING;
            }
            Map<String, Setting> fetchByKeys = this.serverClient.fetchByKeys(loadPendingRefreshEntries);
            Set<String> pendingKeys = new HashSet<>();
            Iterator<SettingRefreshEntry> entries = loadPendingRefreshEntries.iterator();
            while (entries.hasNext()) {
                // Only the entry keys are collected, because saveFetchedSettings compares plain
                // key strings with the fetched map's keys.
                pendingKeys.add(entries.next().key);
            }
            return new SettingsSnapshot(saveFetchedSettings(pendingKeys, fetchByKeys), fetchByKeys);
        } catch (Exception e) {
            Logger.e("SettingsSyncManager", e.getMessage(), e);
            return SettingsSnapshot.EMPTY;
        }
    }

    private Set<String> saveFetchedSettings(Set<String> keys, Map<String, Setting> fetched) {
        // Works on a copy, so the caller's set is untouched. Example: keys {a, b, c} with fetched
        // {a, b} saves a and b with the flag false and returns {c}.
        Set<String> missingKeys = new HashSet<>(keys);
        for (Map.Entry<String, Setting> entry : fetched.entrySet()) {
            this.settingsStorage.saveSetting(entry.getKey(), entry.getValue(), false);
            missingKeys.remove(entry.getKey());
        }
        return missingKeys;
    }

    private void postSyncEvent(SettingsSnapshot pushed, SettingsSnapshot refreshed) {
        // Unresolved keys from both halves are merged into one set, while each half's fetched
        // settings are passed separately.
        Set<String> missingKeys = new HashSet<>();
        missingKeys.addAll(pushed.keys);
        missingKeys.addAll(refreshed.keys);
        this.jobEventListener.onItemUpdated(new SettingsSyncEvent(missingKeys, pushed.settings, refreshed.settings));
    }
}
