package unnamed;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;

import java.util.concurrent.TimeUnit;

/**
 * This class centralizes the business logic for
 * check, getting and clearing data during the update process.
 */
public final class AppUpdateManager {

  private final AppUpdateRemoteSource remoteSource;

  private final AppUpdateLocalSource cacheSource;

  private final AppUpdateLocalSource persistentSource;

  private final AppUpdateDataMapper mapper;

  private final DeferredManager deferredManager;

  private final DeferredFactory deferredFactory;

  private final Clock timeProvider;

  /**
   * Version code of this build. It is stored as the attempt count after each successful remote
   * check, and NewVersionCheckImpl compares against it.
   */
  private final int appVersionCode = 192100831;

  public AppUpdateManager(AppUpdateRemoteSource remoteSource,
      AppUpdateLocalSource cacheLocalSource,
      AppUpdateLocalSource persistentLocalSource,
      AppUpdateDataMapper mapper,
      DeferredManager deferredManager,
      DeferredFactory deferredFactory,
      Clock timeProvider) {
    this.remoteSource = remoteSource;
    this.cacheSource = cacheLocalSource;
    this.persistentSource = persistentLocalSource;
    this.mapper = mapper;
    this.deferredManager = deferredManager;
    this.deferredFactory = deferredFactory;
    this.timeProvider = timeProvider;
  }

  /**
   * This flow represents the logic related to load the latest available {@link AppUpdateData}.
   * <p>
   * This is the outline diagram:
   * - Is update data cached?
   * - Yes:
   * - Return it
   * - No:
   * - When was the last check for updates?
   * - Over 24 hours:
   * - Is an update available in remote?
   * - Yes:
   * - Return it
   * - No:
   * - No updates available
   *
   */
  public Promise<AppUpdateData, NoUpdateData, Void> loadUpdateData() {
    // Sources run in order: memory, then the persistent store (a hit is copied into memory), then
    // the time-gated remote check. The data from the first one that resolves goes to
    // resolveUpdateData.
    return deferredManager
        .sequentiallyRunUntilFirstDone(
            cacheSource::getUpdateData,
            this::getCachedUpdateData,
            this::loadLastCheckAndDecide)
        .pipe(this::resolveUpdateData);
  }

  /**
   * Data marked available resolves as is. Otherwise a new time-gated check runs, and if that
   * rejects, the stored unavailable data is resolved instead of a rejection.
   */
  private Promise resolveUpdateData(AppUpdateData updateData) {
    if (updateData.available) {
      return deferredFactory.newDeferred().resolve(updateData);
    } else {
      return loadLastCheckAndDecide().pipeFailAll(noUpdateData ->
          completeWithData(updateData, noUpdateData));
    }
  }

  private Promise completeWithData(AppUpdateData updateData, NoUpdateData noUpdateData) {
    return deferredFactory.newDeferred().resolve(updateData);
  }

  /**
   * This method fetches an update from remote server.
   * If success:
   * - Refresh the cache with the new values.
   * - Resolves the promise with a new updateData instance
   * If fail:
   * - Rejects with {@link NoUpdateData}.
   */
  public Promise<AppUpdateData, NoUpdateData, Void> checkRemoteUpdate() {
    // Any remote error becomes NoUpdateData; a success goes through onRemoteUpdate.
    return remoteSource.fetchUpdate().pipeOrFail(this::onRemoteUpdate, this::onRemoteError);
  }

  /**
   * This method fetch last check time from local and decide with methods
   * to refresh or no.
   */
  private Promise<AppUpdateData, NoUpdateData, Void> loadLastCheckAndDecide() {
    // A missing in-memory check time is read from the persistent store and copied into memory
    // before deciding.
    return cacheSource.getLastCheckTime()
        .pipeFailAll(this::onLastCheckResult)
        .pipe(this::decideRefresh);
  }

  /**
   * Checks remotely once at least 24 hours (86,400,000 ms) have passed since the last check, so a
   * stored time of 0 always triggers it. Otherwise it rejects with NoUpdateData.
   */
  private Promise<AppUpdateData, NoUpdateData, Void> decideRefresh(Long lastCheck) {
    long now = System.currentTimeMillis();
    if (now - lastCheck >= TimeUnit.HOURS.toMillis(24)) {
      return checkRemoteUpdate();
    } else {
      return deferredFactory.<AppUpdateData, NoUpdateData, Void>newDeferred().reject(new NoUpdateData());
    }
  }

  /**
   * Method for clear all cache values related to, only, update data.
   * Is not for clear counter.
   *
   * @return Promise that is resolved when cache is cleaned.
   */
  public Promise<Void, Void, Void> clearCache() {
    // The persistent copy is cleared after the in-memory one, whatever the in-memory outcome.
    return cacheSource.clearUpdateData()
        .onAlways(this::clearPersistentCache);
  }

  private void clearPersistentCache(Promise.State state, Void resolved, Void rejected) {
    persistentSource.clearUpdateData();
  }

  /**
   * Method for clean all update flow related data both in memory and persistent ways.
   *
   * @return Promise that is resolved when all data is cleaned.
   */
  public Promise<Void, Void, Void> resetAll() {
    // Clears update data and check state in both stores; check state is the last check time and
    // the stored version code.
    return deferredManager.getVoidPromise(deferredManager.when(
        clearCache(),
        cacheSource.clearCheckState()
        .onAlways(this::clearPersistentPrefs)));
  }

  private void clearPersistentPrefs(Promise.State state, Void resolved, Void rejected) {
    persistentSource.clearCheckState();
  }

  /**
   * Falls back to the persistent store when memory has no value, copying the value into memory.
   */
  public Promise<Integer, AttemptCountUnavailable, Void> getAttemptCount() {
    return cacheSource.getAttemptCount()
        .pipeFailAll(this::onAttemptCountResult);
  }

  private Long saveLastCheckTime(Long lastCheckTime) {
    cacheSource.setLastCheckTime(lastCheckTime);
    return lastCheckTime;
  }

  private Integer saveAttemptCount(Integer attempts) {
    cacheSource.setAttemptCount(attempts);
    return attempts;
  }

  private Promise<AppUpdateData, NoUpdateData, Void> getCachedUpdateData() {
    // A persistent hit is copied into memory, so later loads stop at the first source.
    return persistentSource.getUpdateData().onDone(cacheSource::setUpdateData);
  }

  /**
   * Writes the data to both stores and stamps this build's version code and the current time in
   * both. It resolves with the data only after all writes complete.
   */
  private Promise<AppUpdateData, NoUpdateData, Void> onRemoteUpdate(CheckUpdateResponse response) {
    final AppUpdateData updateData = AppUpdateDataMapper.toUpdateData(response);
    final long currentTime = System.currentTimeMillis();

    return deferredManager.when(
        cacheSource.setUpdateData(updateData),
        persistentSource.setUpdateData(updateData),
        persistentSource.setAttemptCount(appVersionCode)
            .then(ignore -> persistAttemptCount(appVersionCode, ignore)),
        persistentSource.setLastCheckTime(currentTime)
            .then(ignore -> persistLastCheckTime(currentTime, ignore)))
        .pipe(ignore -> saveAndComplete(updateData, ignore));
  }

  private Promise saveAndComplete(AppUpdateData updateData, MultipleResults result) {
    return deferredFactory.<AppUpdateData, NoUpdateData, Void>newDeferred().resolve(updateData);
  }

  private Void persistAttemptCount(int versionCode, Void ignore) {
    cacheSource.setAttemptCount(versionCode);
    return null;
  }

  private Void persistLastCheckTime(long currentTime, Void ignore) {
    cacheSource.setLastCheckTime(currentTime);
    return null;
  }

  private Promise onAttemptCountResult(AttemptCountUnavailable attemptCountUnavailable) {
    return persistentSource.getAttemptCount().then(this::saveAttemptCount);
  }

  /**
   * A persistent miss is passed to discardLastCheck, which returns null.
   */
  private Promise<Long, Void, Void> onLastCheckResult(LastCheckUnavailable lastCheckUnavailable) {
    return persistentSource.getLastCheckTime().thenOrFail(
        this::saveLastCheckTime,
        AppUpdateManager::discardLastCheck);
  }

  private static Void discardLastCheck(LastCheckUnavailable lastCheckUnavailable) {
    return null;
  }

  private Promise onRemoteError(ApiError apiError) {
    return deferredFactory.<AppUpdateData, NoUpdateData, Void>newDeferred()
        .reject(new NoUpdateData());
  }
}
