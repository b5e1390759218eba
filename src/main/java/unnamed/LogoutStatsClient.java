/*
 * Reports logout events under the "Logout" feature. A problem dump goes through trackError and a
 * dialog choice goes through trackInfo. Each carries one key/value pair, built lazily by
 * buildLogoutProperties.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.LogoutConstants.Events;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogoutStatsClient extends StatisticsClientBase {

  public LogoutStatsClient(StatisticsApi statisticsApi) {
    super(statisticsApi);
  }

  public final void trackLogoutProblem(final String message) {
    trackError(
        Events.LOGOUT_PROBLEM_DUMP,
        () -> buildLogoutProperties("message", message)
    );
  }

  /**
   * The choice made in the logout dialog ("logout" or "cancel"), under the "action" key.
   */
  public final void trackAction(final String action) {
    trackInfo(Events.LOGOUT_DIALOG_ACTION, () -> buildLogoutProperties("action", action));
  }

  /**
   * Both track methods use this builder. If put throws, the error is logged and an empty object is
   * returned, not null.
   */
  private static JSONObject buildLogoutProperties(final String key, final String value) {
    JSONObject properties = new JSONObject();

    try {
      properties.put(key, value);
    } catch (JSONException e) {
      Logger.e("LogoutStatisticsClient",
          "Error on creating the JSON for tracking a logout error");
    }

    return properties;
  }

  @Override
  public final String getFeature() {
    return "Logout";
  }
}
