/*
 * Stores update data, last check time and attempt count in a KeyValueStorage under PreferenceKeys
 * entries. Getters create a deferred, post the read to the TaskRunner as a background job and
 * return the deferred unsettled, so callers must wait on the promise; setters and clears write on
 * the calling thread and return an already resolved promise. The reads and the update data and
 * last check time writes synchronize on this instance, so those reads and writes do not
 * interleave.
 */
package unnamed;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

/**
 * {@link AppUpdateLocalSource} implementation that stores update data
 * in a {@link KeyValueStorage}.
 * <p>
 * Read operations run as background jobs; write operations run on the calling thread.
 */
public final class PreferencesAppUpdateLocalSource implements AppUpdateLocalSource {

  /**
   * Backing store shared by every read and write below.
   */
  private final KeyValueStorage preferences;

  private final DeferredFactory deferredFactory;

  /**
   * Runs every getter's read off the calling thread.
   */
  private final TaskRunner jobExecutor;

  public PreferencesAppUpdateLocalSource(KeyValueStorage preferences,
      DeferredFactory deferredFactory,
      TaskRunner jobExecutor) {
    this.preferences = preferences;
    this.deferredFactory = deferredFactory;
    this.jobExecutor = jobExecutor;
  }

  @Override
  public Promise<AppUpdateData, NoUpdateData, Void> getUpdateData() {
    final Deferred<AppUpdateData, NoUpdateData, Void> deferred = deferredFactory.newDeferred();
    // The lambda captures the deferred so the background job can settle it later.
    runInBackground(() -> readUpdateData(deferred));
    return deferred;
  }

  private void readUpdateData(Deferred<AppUpdateData, NoUpdateData, Void> deferred) {
    // The availability flag decides the outcome: false or a missing key rejects with NoUpdateData
    // without reading the other keys.
    if (preferences.getBoolean(PreferenceKeys.appUpdateAvailable, false)) {
      synchronized (this) {
        // Built from the URL, the closeable flag defaulting to true and the availability flag,
        // which is read again inside the lock.
        deferred.resolve(new AppUpdateData(
            preferences.getString2(PreferenceKeys.appUpdateUrlToOpen),
            preferences.getBoolean(PreferenceKeys.appUpdateCloseable, true),
            preferences.getBoolean(PreferenceKeys.appUpdateAvailable, false)));
      }
    } else {
      deferred.reject(new NoUpdateData());
    }
  }

  @Override
  public synchronized Promise<Void, Void, Void> setUpdateData(AppUpdateData updateData) {
    final Deferred<Void, Void, Void> deferred = deferredFactory.newDeferred();
    preferences.putString2(PreferenceKeys.appUpdateUrlToOpen, updateData.url);
    preferences.putBoolean2(PreferenceKeys.appUpdateCloseable, updateData.mandatory);
    preferences.putBoolean2(PreferenceKeys.appUpdateAvailable, updateData.available);
    deferred.resolve(null);
    return deferred;
  }

  @Override
  public synchronized Promise<Void, Void, Void> clearUpdateData() {
    final Deferred<Void, Void, Void> deferred = deferredFactory.newDeferred();
    // Removes all three update keys, so a later getUpdateData finds the availability flag missing
    // and rejects.
    preferences.remove2(PreferenceKeys.appUpdateUrlToOpen);
    preferences.remove2(PreferenceKeys.appUpdateCloseable);
    preferences.remove2(PreferenceKeys.appUpdateAvailable);
    deferred.resolve(null);
    return deferred;
  }

  @Override
  public Promise<Void, Void, Void> clearCheckState() {
    final Deferred<Void, Void, Void> deferred = deferredFactory.newDeferred();
    // Removes only the check time and attempt count keys; update data stays.
    preferences.remove2(PreferenceKeys.appUpdateTimeOfLastRequest);
    preferences.remove2(PreferenceKeys.appUpdateVersionCodeOfLastRequest);
    deferred.resolve(null);
    return deferred;
  }

  @Override
  public Promise<Long, LastCheckUnavailable, Void> getLastCheckTime() {
    final Deferred<Long, LastCheckUnavailable, Void> deferred = deferredFactory.newDeferred();
    runInBackground(() -> readLastCheckTime(deferred));
    return deferred;
  }

  private void readLastCheckTime(Deferred<Long, LastCheckUnavailable, Void> deferred) {
    synchronized (this) {
      // Always resolves, because a missing time reads as 0; traced through
      // AppUpdateManager.decideRefresh, now minus 0 is far over 24 hours, so a remote check
      // follows.
      deferred.resolve(preferences.getLong(PreferenceKeys.appUpdateTimeOfLastRequest, 0L));
    }
  }

  @Override
  public synchronized Promise<Void, Void, Void> setLastCheckTime(long lastCheck) {
    final Deferred<Void, Void, Void> deferred = deferredFactory.newDeferred();
    preferences.putLong2(PreferenceKeys.appUpdateTimeOfLastRequest, lastCheck);
    // resolve hands back the settled deferred, which is returned as the promise.
    return deferred.resolve(null);
  }

  @Override
  public Promise<Integer, AttemptCountUnavailable, Void> getAttemptCount() {
    final Deferred<Integer, AttemptCountUnavailable, Void> deferred =
        deferredFactory.newDeferred();
    runInBackground(() -> readAttemptCount(deferred));
    return deferred;
  }

  private void readAttemptCount(Deferred<Integer, AttemptCountUnavailable, Void> deferred) {
    synchronized (this) {
      // -1 marks a missing count: a stored 192100831 resolves with that value, while an absent key
      // reads -1 and rejects with AttemptCountUnavailable, as would a stored -1.
      int attemptCount = preferences.getInt(PreferenceKeys.appUpdateVersionCodeOfLastRequest, -1);
      deferred.resolveOrReject(
          attemptCount != -1,
          attemptCount,
          new AttemptCountUnavailable());
    }
  }

  @Override
  public Promise<Void, Void, Void> setAttemptCount(int versionCodeUpdate) {
    final Deferred<Void, Void, Void> deferred = deferredFactory.newDeferred();
    // Writes on the calling thread; readAttemptCount reads this key back.
    preferences.putInt2(PreferenceKeys.appUpdateVersionCodeOfLastRequest, versionCodeUpdate);
    return deferred.resolve(null);
  }

  private void runInBackground(Runnable runnable) {
    // Each getter goes through here, so every read runs as a job under the BACKGROUND config.
    jobExecutor.postRunnableLegacy(runnable::run, JobConfig.BACKGROUND);
  }
}
