/*
 * Usage statistics client. trackTimeInForeground hands trackInfo the event constant and a
 * TimeInForegroundPayload that builds the JSON when invoked.
 */
package unnamed;

import com.elrefen.statistics.clients.constants.UsageStatisticsConstants;

public final class UsageStatisticsApiClient extends StatisticsClientBase {
    /**
     * TimeInForegroundPayload reads this through getLogTag for its error log.
     */
    private static String LOGTAG = "UsageStatisticsApiClient";

    public UsageStatisticsApiClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    public static String getLogTag() {
        return LOGTAG;
    }

    public void trackTimeInForeground(long timeInForeground, long startTimestamp) {
        trackInfo(UsageStatisticsConstants.Events.TIME_IN_FOREGROUND,
                new TimeInForegroundPayload(timeInForeground, startTimestamp));
    }

    @Override
    public String getFeature() {
        return "UsageStatisticsApiClient";
    }
}
