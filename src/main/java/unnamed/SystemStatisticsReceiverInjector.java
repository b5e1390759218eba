/*
 * Writes the given statistics sender straight into the receiver's statisticsSender field,
 * replacing any value it held before.
 */
package unnamed;

import com.elrefen.core.systemstatistics.SystemStatisticsBroadcastReceiver;

public final class SystemStatisticsReceiverInjector {
  public static void injectStatistics(
      SystemStatisticsBroadcastReceiver instance, StatisticsSender statistics) {
    instance.statisticsSender = statistics;
  }
}
