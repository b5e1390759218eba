package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.LogoutConstants.Events;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogoutStatsClient extends StatisticsClientBase {

  public LogoutStatsClient(StatisticsApi statisticsApi) {
    super(statisticsApi);
  }

  /**
   * Sent as an error rather than info, with the text under the "message" key.
   */
  public final void trackLogoutProblem(final String message) {
    trackError(
        Events.LOGOUT_PROBLEM_DUMP,
        () -> buildLogoutProperties(message)
    );
  }

  private static JSONObject buildLogoutProperties(final String message) {
    JSONObject properties = new JSONObject();

    try {
      properties.put("message", message);
    } catch (JSONException e) {
      // A failed put is only logged; the empty object is still returned and sent.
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
