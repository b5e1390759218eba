/*
 * Times the steps of a chat connection, from startFunnel to the XMPP login, as a chain of per-step
 * durations. Each step callback goes through logEvent, which stores the milliseconds since the
 * previous step only while a session is open. onXmppLogged logs the last step and closes the
 * session. It then files the summed total under the current network class and sends the step list
 * to the statistics client. getAverageTimes averages the filed totals per network, and the
 * instance lock guards all shared state.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.api.StatisticsApiConstants;
import com.elrefen.statistics.clients.constants.PerformanceConstants;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ChatConnectivityFunnelImpl implements ChatConnectivityFunnel {

  private static final String TAG = "ChatConnectivityFunnelImpl";

  private static final String NETWORK_MOBILE_QUALITY_3G = ">=3G";

  private static final String NETWORK_MOBILE_QUALITY_2G = "2G";

  private static final String NETWORK_NAME_WIFI = "Wifi";
  private final PerformanceStatisticsClient statsTracker;

  private final NetworkStateChecker connectivityInfo;

  /**
   * Steps of the open session in call order, each holding the milliseconds since the step before;
   * emptied when a login completes.
   */
  private List<StatisticsApiConstants.DataEvent<Long>> eventDurationsList;

  /**
   * Completed session totals per network label, kept for the object's lifetime; each list gets its
   * first value as soon as it is created, so it is never empty.
   */
  private Map<String, List<Long>> funnelTimesByNetwork = new HashMap<String, List<Long>>();

  private long timeOfLastEventMillis = 0;

  private boolean isSessionInitialized = false;

  public ChatConnectivityFunnelImpl(
      PerformanceStatisticsClient statsTracker,
      NetworkStateChecker connectivityInfo
  ) {
    this.statsTracker = statsTracker;
    this.connectivityInfo = connectivityInfo;
    eventDurationsList = new LinkedList<StatisticsApiConstants.DataEvent<Long>>();
  }

  @Override
  public synchronized void startFunnel() {
    Logger.i(TAG, "ChatConnectivityFunnelImpl initialized");
    isSessionInitialized = true;
    timeOfLastEventMillis = System.currentTimeMillis();
  }

  @Override
  public synchronized void onNetworkConnected() {
    logEvent(PerformanceConstants.Events.CHAT_NETWORK_CONNECTED);
  }

  @Override
  public synchronized void onXmppConnecting() {
    logEvent(PerformanceConstants.Events.CHAT_XMPP_CONNECTING);
  }

  @Override
  public synchronized void onXmppConnected() {
    logEvent(PerformanceConstants.Events.CHAT_XMPP_CONNECTED);
  }

  @Override
  public synchronized void onXmppLoginIn() {
    logEvent(PerformanceConstants.Events.CHAT_XMPP_LOGIN_IN);
  }

  @Override
  public void onXmppLogged() {
    List<StatisticsApiConstants.DataEvent<Long>> trackedEvents;
    Long totalElapsedTime;
    // Logging, reset and filing share one lock, so a concurrent step callback sees either the old
    // session or an already closed one.
    synchronized (this) {
      // Logged first so the final step's duration is in the copy; if startFunnel was never called,
      // nothing is added and a total of 0 is still filed.
      logEvent(PerformanceConstants.Events.CHAT_XMPP_LOGGED);

      //copy and clear list of events
      trackedEvents = new LinkedList<StatisticsApiConstants.DataEvent<Long>>(eventDurationsList);
      isSessionInitialized = false;
      eventDurationsList.clear();
      timeOfLastEventMillis = 0;

      totalElapsedTime = sumDurations(trackedEvents);

      // Wi-Fi takes priority; otherwise fast mobile data is labeled >=3G, and every remaining case
      // is grouped under 2G.
      String mobileQuality = NETWORK_MOBILE_QUALITY_2G;
      if (connectivityInfo.isWifiConnected()) {
        mobileQuality = NETWORK_NAME_WIFI;
      } else if (connectivityInfo.isMobileDataFast()) {
        mobileQuality = NETWORK_MOBILE_QUALITY_3G;
      }

      if (!funnelTimesByNetwork.containsKey(mobileQuality)) {
        funnelTimesByNetwork.put(mobileQuality, new LinkedList<Long>());
      }
      funnelTimesByNetwork.get(mobileQuality).add(totalElapsedTime);
    }
    // Sent outside the lock using the private copy, because the shared list has already been
    // cleared.
    statsTracker.trackSessionFunnel(trackedEvents);
    Logger.i(TAG, "ChatConnectivityFunnelImpl total time: "
        + totalElapsedTime + "ms, current averages are " + getAverageTimes());
  }

  @Override
  public Map<String, Double> getAverageTimes() {
    synchronized (this) {
      Map<String, Double> resultMap = new HashMap<String, Double>();
      for (Map.Entry<String, List<Long>> entry : funnelTimesByNetwork.entrySet()) {
        String key = entry.getKey();
        List<Long> times = entry.getValue();

        double sum = 0;
        for (Long time : times) {
          sum += time;
        }
        // Rounds the mean to two decimals: times 100, 101 and 101 give 302 / 3 = 100.666..., times
        // 100 is 10066.67, rounded to 10067, then divided back to 100.67.
        long averageRounded = Math.round(sum / (double) times.size() * 100);
        double averageDouble = averageRounded;
        resultMap.put(key, averageDouble / 100);
      }
      return resultMap;
    }
  }

  @Override public synchronized boolean isInitialized() {
    return isSessionInitialized;
  }

  private static Long sumDurations(List<StatisticsApiConstants.DataEvent<Long>> mDurations) {
    Long result = 0L;
    for (StatisticsApiConstants.DataEvent<Long> eventDuration : mDurations) {
      Logger.i(TAG, eventDuration.data + " " + eventDuration);
      result += eventDuration.data;
    }
    return result;
  }

  private Long timeSinceLastEvent() {
    return (System.currentTimeMillis() - timeOfLastEventMillis);
  }

  /**
   * Example: startFunnel at t=1000, a step at t=1200 records 200, and the next at t=1350 records
   * 150, so the sum at login spans from start to the last step.
   */
  private void logEvent(PerformanceConstants.Events event) {
    if (isSessionInitialized) {
      Long timeSinceLastEvent = timeSinceLastEvent();
      eventDurationsList.add(new StatisticsApiConstants.DataEvent<Long>(event, timeSinceLastEvent));
      Logger.i(TAG, "Event logged -> " +
          event + " with time associated -> " + timeSinceLastEvent + " ms");
      timeOfLastEventMillis = System.currentTimeMillis();
    } else {
      Logger.e(TAG, "Trying to log event without initialize funnel. Event ->" + event);
    }
  }
}
