/*
 * Keeps settings in local storage and reconciles them with the server through promise-based get
 * and set calls. Both calls return a deferred at once and do their work in a task posted to the
 * TaskRunner. get reports any locally stored value as progress, flags the key for refresh and
 * starts an immediate sync. set stores the value as dirty and schedules a retrying sync. Each
 * deferred waits in a per-key list until onSyncFinished receives a SettingsSyncEvent, which
 * resolves it with the synced value or rejects it for keys listed as missing.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import android.annotation.SuppressLint;

import com.annimon.stream.Optional;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.settings.data.database.domain.SettingDO;
import com.elrefen.messenger.settings.domain.SettingSetProgress;
import com.elrefen.messenger.settings.domain.SettingsSyncEvent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public final class SyncedSettingsStore {
    private final SettingsStorage settingsStorage;
    private final DeferredFactory deferredFactory;
    private final SyncSettingsWithoutRetry syncSettingsWithoutRetry;
    private final SyncSettingsWithRetry syncSettingsWithRetry;
    private final Clock timeProvider;
    public final DebugSettingsLoader debugSettingsLoader;
    private final TaskRunner taskRunner;
    /**
     * Gets waiting for a sync result, keyed by setting key. Several gets of one key made before a
     * sync share one list, and all of them resolve with the same value.
     */
    private final Map<String, List<Deferred2<Setting, Exception, OptionalValue>>> pendingGetCallbacks;
    /**
     * Sets waiting for their value to be synced, keyed by setting key. Both maps are read or
     * changed only while holding that map's own monitor, because entries are added in TaskRunner
     * tasks and removed in the event handler.
     */
    private final Map<String, List<Deferred2<Setting, Exception, SettingSetProgress>>> pendingSetCallbacks;
    private final Map<Long, TimerTask> refreshTimers;
    private final Cancelable log;

    @SuppressLint({"UseSparseArrays"})
    public SyncedSettingsStore(SettingsStorage settingsStorage, DeferredFactory deferredFactory, SyncSettingsWithoutRetry syncSettingsWithoutRetry, SyncSettingsWithRetry syncSettingsWithRetry, TaskRunner taskRunner, JobEventListener jobEventListener, Clock timeProvider, DebugSettingsLoader debugSettingsLoader) {
        this.settingsStorage = settingsStorage;
        this.deferredFactory = deferredFactory;
        this.syncSettingsWithoutRetry = syncSettingsWithoutRetry;
        this.syncSettingsWithRetry = syncSettingsWithRetry;
        this.taskRunner = taskRunner;
        this.debugSettingsLoader = debugSettingsLoader;
        this.pendingGetCallbacks = new HashMap();
        this.pendingSetCallbacks = new HashMap();
        this.timeProvider = timeProvider;
        this.refreshTimers = new HashMap();
        this.log = taskRunner.createNamedJob("SettingsRepository");
        // Registers this instance with the listener that SettingsSyncManager posts
        // SettingsSyncEvent to, which the @Subscribe handler below depends on.
        jobEventListener.onItemAdded(this);
    }

    public final <T extends Setting> Promise<T, Exception, OptionalValue<T>> get(String key) {
        // The deferred is returned before any lookup, and no storage is read on the caller's
        // thread. Callers must listen for progress and for the result.
        final Deferred2 newDeferred = this.deferredFactory.newDeferred();
        this.taskRunner.postRunnable(JobConfig.GET_SETTING, new Runnable() {
            @Override
            public final void run() {
                SyncedSettingsStore.this.fetchSetting(key, newDeferred);
            }
        });
        return newDeferred;
    }

    private void fetchSetting(String key, Deferred2 deferred) {
        try {
            Optional findSetting = this.settingsStorage.findSetting(key);
            // A stored value arrives as progress, not as the result, and the result comes from the
            // next sync. If nothing is stored, no progress is sent.
            if (findSetting.isPresent()) {
                deferred.notifyProgress(new OptionalValue(findSetting));
            }
            // The callback is registered before syncNow, so a sync that finishes quickly still
            // finds this deferred in the waiting list. If it were registered afterwards, the event
            // could pass unseen and the promise would stay pending.
            markPendingRefresh(key, deferred);
            this.syncSettingsWithoutRetry.settingsSyncManager.syncNow();
        } catch (Exception e) {
            // This also catches the RuntimeException thrown by markPendingRefresh. If the failure
            // came before addCallback, the deferred was never added to the waiting list, and
            // rejecting it here settles it for good.
            deferred.reject(e);
        }
    }

    private void markPendingRefresh(String key, Deferred2 deferred) {
        SettingsStorage settingsStorage = this.settingsStorage;
        String[] keys = {key};
        // Flags known keys for refresh; unknown keys get an empty entry pending refresh
        for (int i = 0; i <= 0; i++) {
            try {
                // The loop runs once, with i equal to 0, so only keys[0], the requested key, is
                // handled.
                String currentKey = keys[0];
                if (settingsStorage.settingDao.idExists(currentKey)) {
                    UpdateBuilder<SettingDO, String> updateBuilder = settingsStorage.settingDao.newUpdateBuilder();
                    // The where clause uses the one-element keys array, so only the requested row
                    // gets flagged.
                    updateBuilder.updateColumnValue("refresh_pending", Boolean.TRUE).where().in("key", (Object[]) keys);
                    updateBuilder.update();
                } else {
                    settingsStorage.saveSetting(currentKey, null, true);
                }
            } catch (SQLException e) {
                // Database errors escape as an unchecked exception that names the key, and
                // fetchSetting turns it into a rejection.
                throw new RuntimeException("Error marking pending to refresh keys: " + Arrays.toString(keys), e);
            }
        }
        addCallback(key, deferred, this.pendingGetCallbacks);
    }

    public final <T extends Setting> Promise<T, Exception, SettingSetProgress> set(String key, T setting) {
        final Deferred2 newDeferred = this.deferredFactory.newDeferred();
        this.taskRunner.postRunnable(JobConfig.SET_SETTING, new Runnable() {
            @Override
            public final void run() {
                SyncedSettingsStore.this.storeSetting(setting, key, newDeferred);
            }
        });
        return newDeferred;
    }

    private void storeSetting(Setting setting, String key, Deferred2 deferred) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // The caller's own setting object is changed: its timestamp becomes the current
            // wall-clock time in milliseconds, the same value passed to markDirty, before it is
            // serialized.
            setting.timestamp = currentTimeMillis;
            // The value is saved as JSON using the storage's own Json instance and is marked dirty
            // with that timestamp.
            this.settingsStorage.markDirty(key, this.settingsStorage.json.toJson(setting), currentTimeMillis);
            // STORED is reported once the local write succeeds. SYNC follows only when a sync
            // event lists the key as changed.
            deferred.notifyProgress(new SettingSetProgress(SettingSetProgress.State.STORED));
            addSetCallback(key, deferred);
            // Unlike get, set uses the retrying sync and calls scheduleSync with an argument of 5
            // instead of syncing at once.
            this.syncSettingsWithRetry.settingsSyncManager.scheduleSync(5);
        } catch (Exception e) {
            deferred.reject(e);
        }
    }

    private void addSetCallback(String key, Deferred2 deferred) {
        addCallback(key, deferred, this.pendingSetCallbacks);
    }

    private static void addCallback(String key, Deferred2 deferred, Map map) {
        // This locks the map itself, the same monitor onSyncFinished uses. For example, two sets
        // of key a before any sync give pendingSetCallbacks {a: [d1, d2]}, and one event then
        // settles both.
        synchronized (map) {
            List list = (List) map.get(key);
            if (list == null) {
                list = new ArrayList<>();
                map.put(key, list);
            }
            list.add(deferred);
        }
    }

    @Subscribe
    public final void onSyncFinished(SettingsSyncEvent settingsSyncEvent) {
        // First pass: every waiting get whose key is in mergedSettings resolves with that merged
        // value.
        Iterator<Map.Entry<String, Setting>> refreshedEntries = settingsSyncEvent.mergedSettings.entrySet().iterator();
        while (refreshedEntries.hasNext()) {
            Map.Entry<String, Setting> refreshed = refreshedEntries.next();
            synchronized (this.pendingGetCallbacks) {
                // remove takes out the whole list, so each deferred is settled at most once, and a
                // later get of the same key starts a new list.
                List<Deferred2<Setting, Exception, OptionalValue>> getCallbacks = this.pendingGetCallbacks.remove(refreshed.getKey());
                if (getCallbacks != null) {
                    for (Deferred2<Setting, Exception, OptionalValue> deferred : getCallbacks) {
                        deferred.resolve(refreshed.getValue());
                    }
                }
            }
        }
        // Second pass: every waiting set whose key is in changedSettings gets SYNC progress and
        // then resolves with the changed value.
        Iterator<Map.Entry<String, Setting>> updatedEntries = settingsSyncEvent.changedSettings.entrySet().iterator();
        while (updatedEntries.hasNext()) {
            Map.Entry<String, Setting> updated = updatedEntries.next();
            synchronized (this.pendingSetCallbacks) {
                List<Deferred2<Setting, Exception, SettingSetProgress>> setCallbacks = this.pendingSetCallbacks.remove(updated.getKey());
                if (setCallbacks != null) {
                    for (Deferred2<Setting, Exception, SettingSetProgress> deferred : setCallbacks) {
                        deferred.notifyProgress(new SettingSetProgress(SettingSetProgress.State.SYNC));
                        deferred.resolve(updated.getValue());
                    }
                }
            }
        }
        // Last pass: each key in this collection rejects any gets and sets still waiting for it.
        // The earlier passes already removed what they resolved, so a key that was also merged or
        // changed is not rejected. For example, with gets waiting on a and b, mergedSettings {a}
        // and keys {b}, a resolves and b rejects, while waiters on any other key stay pending for
        // a later event.
        Iterator<String> missingKeys = settingsSyncEvent.keys.iterator();
        while (missingKeys.hasNext()) {
            String missingKey = missingKeys.next();
            synchronized (this.pendingGetCallbacks) {
                List<Deferred2<Setting, Exception, OptionalValue>> getCallbacks = this.pendingGetCallbacks.remove(missingKey);
                if (getCallbacks != null) {
                    Iterator<Deferred2<Setting, Exception, OptionalValue>> pending = getCallbacks.iterator();
                    while (pending.hasNext()) {
                        pending.next().reject(new IllegalArgumentException("Setting not exists on server"));
                    }
                }
            }
            rejectSetCallbacks(missingKey);
        }
    }

    private void rejectSetCallbacks(String key) {
        synchronized (this.pendingSetCallbacks) {
            // A missing list means no set is waiting for this key, so nothing happens.
            List<Deferred2<Setting, Exception, SettingSetProgress>> setCallbacks = this.pendingSetCallbacks.remove(key);
            if (setCallbacks == null) {
                return;
            }
            for (Deferred2<Setting, Exception, SettingSetProgress> deferred : setCallbacks) {
                deferred.reject(new IllegalArgumentException("Setting not exists on server"));
            }
        }
    }
}
