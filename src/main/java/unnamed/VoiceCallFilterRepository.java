/*
 * Serves the voice call filter list from a local store and a remote store, and getFilters decides
 * which one to try first. Every successful remote load is written to the local store and stamps
 * lastRefreshMillis. getFilters compares that timestamp against a period of 86,400,000 ms, which
 * is one day.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.feature.voicecallfilters.storage.ioc.VoiceCallSoundsAndFiltersNotAvailableException;

public final class VoiceCallFilterRepository {
  private static final double SOUNDS_REFRESH_PERIOD_MILLIS = 8.64E07;

  public final SoundsAndFiltersRepository remoteStore;
  private final SoundsAndFiltersRepository localStore;
  private final DeferredManager deferredManager;
  private Clock timeProvider;
  private final VoipFeatures networkStatus;
  private long lastRefreshMillis = 0;

   public VoiceCallFilterRepository(SoundsAndFiltersRepository localStore,
      SoundsAndFiltersRepository remoteStore, DeferredManager deferredManager,
      Clock timeProvider, VoipFeatures networkStatus) {
    this.localStore = localStore;
    this.remoteStore = remoteStore;
    this.deferredManager = deferredManager;
    this.timeProvider = timeProvider;
    this.networkStatus = networkStatus;
  }

  /**
   * 根据重新加载条件优先获取远程通话库(语音通话滤镜)或本地库；先尝试的来源失败时，再使用另一个来源。
   */
  public Promise<VoiceCallFilterList, VoiceCallSoundsAndFiltersNotAvailableException, Void> getFilters() {
    // Elapsed time is measured in milliseconds from System.nanoTime, and lastRefreshMillis starts
    // at 0. Example: with nanoTime at 90,000,000 ms and no refresh yet, 90,000,000 − 0 ≥
    // 86,400,000, so the remote store goes first.
    boolean soundsRefreshPeriodExceeded = (System.nanoTime() / 1000000) - lastRefreshMillis >= SOUNDS_REFRESH_PERIOD_MILLIS;
    // isSpeakerEnabled also puts the remote store first, whatever the elapsed time.
    if (soundsRefreshPeriodExceeded || networkStatus.isSpeakerEnabled()) {
      return deferredManager
          .sequentiallyRunUntilFirstDone(this::remoteLoader, localLoader());
    }
    return deferredManager.sequentiallyRunUntilFirstDone(localLoader(), this::remoteLoader);
  }

  private LazyPromise<VoiceCallFilterList, VoiceCallSoundsAndFiltersNotAvailableException, Void> localLoader() {
    // The method reference defers the local read until the sequence invokes it, so the local store
    // is not queried before its turn.
    return localStore::getSoundsAndFilters;
  }

  private Promise remoteLoader() {
    return remoteStore.getSoundsAndFilters()
        .then((DeferredChainHandler<VoiceCallFilterList, VoiceCallFilterList>) this::saveFilters);
  }

  /**
   * Runs only after a remote load succeeds. A failed remote attempt therefore leaves the timestamp
   * and the local store unchanged, and once the period has passed the next call again tries remote
   * first.
   */
  private VoiceCallFilterList saveFilters(VoiceCallFilterList filters) {
    lastRefreshMillis = System.nanoTime() / 1000000;
    localStore.saveSoundsAndFilters(filters);
    return filters;
  }
}
