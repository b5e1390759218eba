/*
 * Tracks session-management actions under "ManageSession". Two plain events go through trackEvent,
 * and closing all other sessions goes through trackInfo with the number of sessions closed.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.ManageSessionConstants.Events;

import org.json.JSONException;
import org.json.JSONObject;

public final class ManageSessionStatsClient extends StatisticsClientBase {

  public ManageSessionStatsClient(StatisticsApi statisticsApi) {
    super(statisticsApi);
  }

  public final void trackSettingsEntrypoint() {
    trackEvent(Events.SETTINGS_ENTRYPOINT_EVENT);
  }

  public final void trackCloseOtherSession() {
    trackEvent(Events.CLOSE_OTHER_SESSION_EVENT);
  }

  public final void trackCloseAllOtherSessions(final int count) {
    trackInfo(
        Events.CLOSE_ALL_OTHER_SESSIONS_EVENT,
        () -> buildCountProperties(count)
    );
  }

  /**
   * count is stored as an int, so closing 3 sessions gives {"count":3}. If put throws, the error
   * is logged and null is returned instead of an object.
   */
  private static JSONObject buildCountProperties(final int count) {
    JSONObject properties = new JSONObject();

    try {
      properties.put("count", count);
    } catch (JSONException e) {
      Logger.e("ManageSessionStatisticsClient",
              "Error on creating the JSON for tracking a session management close error");
      properties = null;
    }

    return properties;
  }

  @Override
  public final String getFeature() {
    return "ManageSession";
  }
}
