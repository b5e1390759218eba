/*
 * Decides whether the phone is free for a new call and reports it through one promise. The promise
 * is rejected at once when a VoIP call is active and resolved at once when there is no native
 * call. Otherwise it stays open until the native monitor reports state 0 or a one-second timer
 * fires. While waiting, the instance is registered as a call state observer, and it unregisters on
 * either outcome.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.core.CallStateMonitor;

public final class CallIdleWaiter implements NativeCallMonitor.CallStateObserver {

    private final NativeCallMonitor nativeCallMonitor;
    private final CallStateMonitor voipCallMonitor;
    /**
     * Created once in the constructor, so every waitForCallIdle call on this instance returns this
     * same promise.
     */
    private Deferred2<Void, Void, Void> idleResult;
    private final TaskRunner jobScheduler;
    /**
     * Non-null only while the one-second wait is pending. onTimeout reads null as "already settled
     * by a state change".
     */
    private Promise<Void, Throwable, Void> timeoutTask;

    CallIdleWaiter(
            NativeCallMonitor nativeCallMonitor,
            DeferredFactory deferredFactory,
            CallStateMonitor voipCallMonitor,
            TaskRunner jobScheduler) {
        this.nativeCallMonitor = nativeCallMonitor;
        this.voipCallMonitor = voipCallMonitor;
        this.idleResult = deferredFactory.newDeferred();
        this.jobScheduler = jobScheduler;
    }

    @Override
    public final synchronized void onCallStateChanged(int state) {
        Logger.i("CallStateChecker", "onCallStateChanged: " + state);
        // 0: no call in progress
        if (state == 0) {
            unregisterListener();
            // Cancelling and clearing timeoutTask under this lock means a timer job that still
            // fires afterwards returns early instead of rejecting the promise.
            boolean hadTimerRunning = this.timeoutTask != null;
            if (hadTimerRunning) {
                jobScheduler.cancel(this.timeoutTask);
                this.timeoutTask = null;
            }
            resolve(true);
        }
    }

    public final Promise<Void, Void, Void> waitForCallIdle() {
        if (voipCallMonitor.voipStateMonitor.isCallActive()) {
            Logger.i("CallStateChecker", "waitForCallIdleState: there is a Voip call in progress");
            resolve(false);
        } else if (nativeCallMonitor.isInCall()) {
            Logger.i("CallStateChecker", "waitForCallIdleState: there is a Native call in progress");
            startTimeoutTimer();
        } else {
            resolve(true);
        }
        return idleResult;
    }

    private synchronized void startTimeoutTimer() {
        nativeCallMonitor.callStateListeners.add(this);
        Logger.i("CallStateChecker", "createTimer");
        // Example: if the native call ends 400 ms after this point, onCallStateChanged(0) resolves
        // the promise. If no state 0 arrives within 1000 ms, onTimeout unregisters and rejects.
        this.timeoutTask = jobScheduler.postRunnableLegacy(() -> onTimeout(), JobConfig.DEFAULT.withDelay(1000L));
    }

    private synchronized void onTimeout() {
        if (this.timeoutTask == null) {
            return;
        }
        Logger.i("CallStateChecker", "timeIsOver");
        unregisterListener();
        resolve(false);
    }

    private void unregisterListener() {
        nativeCallMonitor.removeCallStateObserver(this);
    }

    private void resolve(boolean shouldResolve) {
        Logger.i("CallStateChecker", "resolveOrReject: shouldResolve: " + shouldResolve);
        if (shouldResolve) {
            idleResult.resolve(null);
        } else {
            idleResult.reject(null);
        }
    }
}
