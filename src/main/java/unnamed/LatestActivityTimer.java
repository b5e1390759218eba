/*
 * Measures how long each post-login step takes and hands the finished durations to a statistics
 * client. Start times go into startTimes, keyed by step name, and markFinished moves the elapsed
 * milliseconds into completedDurations. reportDuration passes one duration to a tracking callback
 * and then drops both entries for that step. Starts are recorded only after the inherited started
 * flag is set, and getCompletedDurations hands out a copy rather than the live concurrent map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LatestActivityTimer extends StartupTracker implements PostLoginEvents, ChatDeviceInfo,
    SessionInfoTimingListener, ProtocolComponentFactory {

  /**
   * Step names serve both as map keys and as switch labels, so each must stay a distinct
   * compile-time constant.
   */
  static final String EVENT_FULL_POSTLOGIN = "full postlogin";
  static final String EVENT_EXECUTE_LATEST_ACTIVITY_AND_GROUP = "executeLatestActivityAndGroupsOperations";
  static final String EVENT_PROCESS_CONVERSATIONS = "processConversationLatestActivity";
  static final String EVENT_ON_HANDLE_LATEST_CONVERSATIONS = "onHandleLatestConversationsActivity";
  static final String EVENT_GET_CONVERSATIONS_PREVIEW = "getActiveConversationsPreview";
  static final String EVENT_GET_SESSION_INFO = "getSessionInfo";

  private final Clock timeProvider;
  private final PerformanceStatisticsClient activityDispatcher;
  private final Map<String, Long> completedDurations;
  private final Map<String, Long> startTimes;

  LatestActivityTimer(Clock timeProvider, PerformanceStatisticsClient activityDispatcher) {
    this.timeProvider = timeProvider;
    this.activityDispatcher = activityDispatcher;
    completedDurations = new ConcurrentHashMap<>();
    startTimes = new ConcurrentHashMap<>();
  }

  @Override public final void onStarted() {
    // Must run before the dispatch: markStarted records a time only once the started flag is set,
    // so reversing these lines could drop the full postlogin start.
    super.onStarted();
    dispatchOperation(EVENT_FULL_POSTLOGIN);
  }

  @Override public final void onGetSessionInfoStarted() {
    dispatchOperation(EVENT_GET_SESSION_INFO);
  }

  @Override public final Map<String, Long> getCompletedDurations() {
    // A copy, taken at call time, of durations that are finished but not yet reported.
    return new HashMap<>(completedDurations);
  }

  private void dispatchOperation(String operation) {
    // Names not listed fall to default and are ignored, so only these six steps are ever timed.
    switch (operation) {
      case EVENT_FULL_POSTLOGIN:
        // A full postlogin starts over and then records its own start time as well
        completedDurations.clear();
      case EVENT_EXECUTE_LATEST_ACTIVITY_AND_GROUP:
      case EVENT_PROCESS_CONVERSATIONS:
      case EVENT_ON_HANDLE_LATEST_CONVERSATIONS:
      case EVENT_GET_CONVERSATIONS_PREVIEW:
      case EVENT_GET_SESSION_INFO:
        markStarted(operation);
        break;
      default:
        break;
    }
  }

  private void markStarted(String operation) {
    // isCompleted is the negation of the started flag, so a time is recorded only after onStarted;
    // a repeated start overwrites the earlier time.
    if (!isCompleted()) {
      startTimes.put(operation, System.currentTimeMillis());
    }
  }

  private void clearOperation(String operation) {
    startTimes.remove(operation);
    completedDurations.remove(operation);
  }

  private void markFinished(String operation) {
    // A finish with no recorded start is ignored; e.g. a start at 5000 ms and a finish at 5750 ms
    // store 750.
    if (startTimes.containsKey(operation)) {
      long startTime = startTimes.get(operation);
      completedDurations.put(operation, (System.currentTimeMillis() - startTime));
      startTimes.remove(operation);
    }
  }

  private void reportDuration(String operation, ValueAction<Long> action) {
    if (completedDurations.containsKey(operation)) {
      // The callback runs before the entries are cleared, so each recorded duration is reported at
      // most once.
      action.execute(completedDurations.get(operation));
      clearOperation(operation);
    }
  }

  @Override public final void onGetSessionInfoFinished() {
    switch (EVENT_GET_SESSION_INFO) {
      case EVENT_EXECUTE_LATEST_ACTIVITY_AND_GROUP:
      case EVENT_PROCESS_CONVERSATIONS:
      case EVENT_ON_HANDLE_LATEST_CONVERSATIONS:
      case EVENT_GET_CONVERSATIONS_PREVIEW:
      case EVENT_GET_SESSION_INFO:
        markFinished(EVENT_GET_SESSION_INFO);
        break;
      case EVENT_FULL_POSTLOGIN:
        markFinished(EVENT_GET_SESSION_INFO);
        reportDuration(EVENT_FULL_POSTLOGIN, activityDispatcher::trackPostloginFullTime);
        reportDuration(EVENT_EXECUTE_LATEST_ACTIVITY_AND_GROUP,
            activityDispatcher::trackPostloginExecuteLatestActivityConversations);
        reportDuration(EVENT_PROCESS_CONVERSATIONS, activityDispatcher::trackPostloginProcessConversations);
        reportDuration(EVENT_ON_HANDLE_LATEST_CONVERSATIONS,
            activityDispatcher::trackPostloginOnHandleLatestConversations);
        reportDuration(EVENT_GET_CONVERSATIONS_PREVIEW, activityDispatcher::trackPostloginGetConversationsPreview);
      default:
        break;
    }
  }
}
