/*
 * Watches the chat connection funnel for stalled steps. recordState keeps each new step with its
 * timestamp and installs this tracker into the TrackingController when the controller holds its
 * no-op state. On INITIALIZING it resets the retry counter and schedules a delayed job; on
 * XMPP_LOGGED it cancels that job and puts the controller back on no-op. The other TrackingState
 * callbacks cover the rest: isDone flags a step older than an hour, onUpdate reports the stalled
 * step with its age, and onRecord and onIdle lengthen and reschedule the delay.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.logging.funnel.tracker.FunnelState;
import com.elrefen.statistics.api.StatisticsApiConstants;
import com.elrefen.statistics.clients.constants.PerformanceConstants;

public final class ChatFunnelStateTracker
    implements FunnelStateRecorder, TrackingController.TrackingState {

  /**
   * 60 minutes in milliseconds (3,600,000); a step unchanged for longer makes isDone true.
   */
  private static final Long blockedThresholdMillis = 60 * 60 * 1000L;
  /**
   * 3 minutes (180,000 ms), the base that the retry delay multiplies.
   */
  private static final Long retryBaseDelayMillis = 3 * 60 * 1000L;

  private final Clock timeProvider;
  private final PerformanceStatisticsClient statsTracker;
  private final TrackingController stateMachine;
  private final TaskRunner jobScheduler;

  private FunnelState currentState;
  /**
   * Retry exponent; onEnter resets it to 1 and each onRecord raises it by one.
   */
  private int counter = 1;
  private boolean trackingEnabled;

  private Promise<Void, Throwable, Void> retryPromise;

  public ChatFunnelStateTracker(
      Clock timeProvider,
      PerformanceStatisticsClient statsTracker,
      TrackingController stateMachine,
      TaskRunner jobScheduler
  ) {
    this.timeProvider = timeProvider;
    this.statsTracker = statsTracker;
    this.stateMachine = stateMachine;
    this.jobScheduler = jobScheduler;
  }

  @Override public synchronized void recordState(FunnelState newState) {
    // Repeated reports of the same step are ignored, so they neither refresh the timestamp nor
    // reschedule the job.
    if (currentState == null || !currentState.state.equals(newState.state)) {
      currentState = newState;
      if (stateMachine.state.equals(stateMachine.noOpState)) {
        stateMachine.state = this;
      }
      // These calls go to whatever state the controller holds, which is this tracker only if the
      // controller was on no-op or already held it.
      switch (currentState.state) {
        case INITIALIZING:
          stateMachine.state.onEnter();
          stateMachine.state.onExit();
          break;
        case XMPP_LOGGED:
          stateMachine.state.onFinish();
          break;
        default:
          break;
      }
      // Runs on every new step; on this tracker it turns tracking off until onTick turns it back
      // on.
      stateMachine.state.onStart();
      // tracking ends once the user is logged in
      if (currentState.state.equals(FunnelState.States.XMPP_LOGGED)) {
        stateMachine.state = stateMachine.noOpState;
      }
    }
  }

  @Override public void onIdle() {
    onExit();
  }

  @Override public void onTick() {
    trackingEnabled = true;
  }

  @Override public void onStart() {
    trackingEnabled = false;
  }

  @Override public synchronized boolean isDone() {
    return elapsedSinceStateChange() > blockedThresholdMillis;
  }

  @Override public boolean shouldTrack() {
    return trackingEnabled;
  }

  @Override public synchronized void onUpdate() {
    PerformanceConstants.Events event = null;
    switch (currentState.state) {
      case INITIALIZING:
        event = PerformanceConstants.Events.CHAT_FUNNEL_BLOCKED_STATE_INITIALIZING;
        break;
      case NETWORK_CONNECTED:
        event = PerformanceConstants.Events.CHAT_FUNNEL_BLOCKED_STATE_NETWORK_CONNECTED;
        break;
      case XMPP_CONNECTING:
        event = PerformanceConstants.Events.CHAT_FUNNEL_BLOCKED_STATE_XMPP_CONNECTING;
        break;
      case XMPP_CONNECTED:
        event = PerformanceConstants.Events.CHAT_FUNNEL_BLOCKED_STATE_XMPP_CONNECTED;
        break;
      case XMPP_LOGIN_IN:
        event = PerformanceConstants.Events.CHAT_FUNNEL_BLOCKED_STATE_LOGIN_IN;
        break;
      case XMPP_LOGGED:
        event = PerformanceConstants.Events.CHAT_FUNNEL_BLOCKED_STATE_LOGGUED;
        break;
    }
    Long elapsedMillis = elapsedSinceStateChange();
    statsTracker.trackStatisticEvent(new StatisticsApiConstants.DataEvent<Long>(event, elapsedMillis));
  }

  @Override public void onRecord() {
    counter++;
  }

  @Override public void onEnter() {
    counter = 1;
  }

  @Override public synchronized void onExit() {
    // No retry is scheduled once the login step has been reached.
    if (currentState.state != FunnelState.States.XMPP_LOGGED) {
      // The stored earlier job is handed to cancelPromise before a new one replaces it.
      PromiseUtils.cancelPromise(retryPromise);
      // exponential backoff based on the retry counter
      retryPromise = jobScheduler.postRunnableLegacy(
          new TrackingController$1(stateMachine),
          JobConfig.DEFAULT.withDelay((long) (Math.pow(2, counter) * retryBaseDelayMillis))
      );
    }
  }

  @Override public void onFinish() {
    PromiseUtils.cancelPromise(retryPromise);
  }

  @Override public void onReset() {
    PromiseUtils.cancelPromise(retryPromise);
    trackingEnabled = false;
  }

  /**
   * Uses the system clock against the stored step's timestamp; this method, onUpdate and onExit
   * expect recordState to have run first.
   */
  private Long elapsedSinceStateChange() {
    return System.currentTimeMillis() - currentState.timestamp;
  }
}
