/*
 * Counts chat events per session and in total, and commits the session counts to the statistics
 * client when onConnectionClosed runs. The first event callback opens a session via
 * ensureInitialized. onConnectionStarted, setConnectionType and onConnectionEstablished each raise
 * a session counter and its running total, while onConnectionLost raises only a total. A commit
 * sends the session time and three session counters, clears them and starts the next session at
 * once. The getters expose only the running totals and the commit count.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class ChatLifecycleCounterImpl implements ChatConnectionListener {

  private static final String TAG = "ChatLifecycleCounterImpl";


  /**
   * Session counters are cleared by every commit; the total fields beside them are never reset.
   */
  private int sentMessages;

  private int totalSentMessages;

  private int pendingMessages;

  private int totalPendingMessages;

  private int failedMessages;

  private int totalFailedMessages;

  private int totalReceivedMessages;

  /**
   * Number of commits so far, returned by getConnectionType.
   */
  private int commitCount;

  private long sessionStartMillis;

  private boolean initialized;

  private final PerformanceStatisticsClient statsTracker;

  private final Clock timeProvider;

  public ChatLifecycleCounterImpl(PerformanceStatisticsClient statsTracker, Clock clock) {
    this.statsTracker = statsTracker;
    this.timeProvider = clock;
  }

  @Override
  public void onConnectionStarted() {
    ensureInitialized();
    incrementSentMessages();
    incrementTotalSentMessages();
  }

  @Override
  public void setConnectionType(int connectionType) {
    ensureInitialized();
    addPendingMessages(connectionType);
    addTotalPendingMessages(connectionType);
  }

  @Override
  public void onConnectionEstablished() {
    ensureInitialized();
    incrementFailedMessages();
    incrementTotalFailedMessages();
  }

  @Override
  public void onConnectionLost() {
    ensureInitialized();
    incrementTotalReceivedMessages();
  }

  @Override
  public synchronized void onConnectionClosed() {
    // If no event has arrived since construction, no session has started, so nothing is sent.
    if (initialized) {
      commitCount++;
      // Measured from the previous commit or, for the first commit, from the first event.
      long sessionTimeToTrack = System.currentTimeMillis() - sessionStartMillis;
      Logger.i(TAG, "Commit stats");
      Logger.i(TAG, "Session Time to track ->" + sessionTimeToTrack);
      Logger.i(TAG, "Number of sent messages ->" + sentMessages);
      Logger.i(TAG, "Number of pending messages ->" + pendingMessages);
      Logger.i(TAG, "Number of failed messages ->" + failedMessages);
      Logger.i(TAG, "Total sent messages ->" + totalSentMessages);
      Logger.i(TAG, "Total pending messages ->" + totalPendingMessages);
      Logger.i(TAG, "Total failed messages ->" + totalFailedMessages);
      Logger.i(TAG, "Total received messages ->" + totalReceivedMessages);
      statsTracker.trackTimeBetweenConnections(sessionTimeToTrack);
      statsTracker.trackSentMessages(sentMessages);
      statsTracker.trackPendingMessages(pendingMessages);
      statsTracker.trackFailedMessages(failedMessages);
      // Leaves initialized true, so from now on every close commits, even when all counts are
      // zero.
      resetCounter();
    } else {
      Logger
          .w(TAG, "Skipping commit of not initialized counter.");
    }
  }

  @Override
  public int getRetryCount() {
    return totalSentMessages;
  }

  @Override
  public int getMaxRetries() {
    return totalPendingMessages;
  }

  @Override
  public int getBackoffDelay() {
    return totalFailedMessages;
  }

  @Override
  public int getQueuedMessageCount() {
    return totalReceivedMessages;
  }

  @Override
  public int getConnectionType() {
    return commitCount;
  }

  private synchronized void resetCounter() {
    sentMessages = 0;
    pendingMessages = 0;
    failedMessages = 0;
    sessionStartMillis = System.currentTimeMillis();
    initialized = true;
  }

  /**
   * The public callbacks take the lock once per helper call, not across both of their increments.
   */
  private synchronized void ensureInitialized() {
    if (!initialized) {
      resetCounter();
    }
  }

  private synchronized void incrementSentMessages() {
    sentMessages++;
  }

  private synchronized void addPendingMessages(int pendingMessagesCount) {
    pendingMessages += pendingMessagesCount;
  }

  private synchronized void incrementFailedMessages() {
    failedMessages++;
  }

  private synchronized void incrementTotalSentMessages() {
    totalSentMessages++;
  }

  private synchronized void addTotalPendingMessages(int pendingMessagesCount) {
    totalPendingMessages += pendingMessagesCount;
  }

  private synchronized void incrementTotalFailedMessages() {
    totalFailedMessages++;
  }

  private synchronized void incrementTotalReceivedMessages() {
    totalReceivedMessages++;
  }
}
