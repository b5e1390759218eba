/*
 * Statistics client with no tracking methods of its own; it only names the "MessengerRenderTimes"
 * feature.
 */
package unnamed;

public final class MessengerRenderTimesStatsClient extends StatisticsClientBase {

  public MessengerRenderTimesStatsClient(StatisticsApi statisticsApi) {
    super(statisticsApi);
  }

  @Override
  public final String getFeature() {
    return "MessengerRenderTimes";
  }
}
