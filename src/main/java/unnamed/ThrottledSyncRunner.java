/*
 * Fetches call info from a source holder, stores it in a target holder and remembers when the last
 * successful fetch happened. sync runs a fresh fetch once the window since that success has
 * passed. Inside the window, it hands the target's fetch and then a fresh fetch, in that order, to
 * the deferred manager's sequentiallyRunUntilFirstDone.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;

public final class ThrottledSyncRunner {

  private final CallInfoHolder syncTarget;

  private final CallInfoHolder syncSource;

  private final DeferredManager deferredManager;

  private Clock timeProvider;
  private long lastRunMillis = 0;

  public ThrottledSyncRunner(CallInfoHolder syncTarget, CallInfoHolder syncSource,
      DeferredManager deferredManager, Clock timeProvider) {
    this.syncTarget = syncTarget;
    this.syncSource = syncSource;
    this.deferredManager = deferredManager;
    this.timeProvider = timeProvider;
  }

  private Promise<VoipCallConfig, Exception, Void> runSync() {
    ThrottledSyncRunner _this = this;
    return syncSource.fetchCallInfo()
        .thenOrFail(callInfo -> _this.recordResult(callInfo), ThrottledSyncRunner::createFailure);
  }

  private VoipCallConfig recordResult(VoipCallConfig callInfo) {
    // The run time is stamped only on success and before storing, so a failed fetch never opens
    // the throttle window.
    lastRunMillis = System.nanoTime() / 1000000L;
    syncTarget.storeCallInfo(callInfo);
    return callInfo;
  }

  private static Exception createFailure(Exception e) {
    return e;
  }

  public Promise<VoipCallConfig, Exception, Void> sync() {
    // Compares the milliseconds elapsed since the last success with 1E06; lastRunMillis starts at
    // 0 and changes only in recordResult.
    boolean isThrottled = System.nanoTime() / 1000000L - lastRunMillis < 1E06;
    if (!isThrottled) {
      return runSync();
    }
    ThrottledSyncRunner _this = this;
    return deferredManager.sequentiallyRunUntilFirstDone(syncTarget::fetchCallInfo,
        () -> _this.runSync());
  }
}
