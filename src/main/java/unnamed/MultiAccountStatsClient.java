/*
 * Reports multi-account failures under "MultiAccount", all as errors. Invalid-credential and
 * invalid-account cases both go through trackUnexpectedInvalidAccount, which turns an ordered list
 * of key/value pairs into properties. Migration failures send the exception's stack trace instead.
 * Both builders return null when a put throws.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.MultiAccountStatisticConstants.Event;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiAccountStatsClient extends StatisticsClientBase {

  public MultiAccountStatsClient(StatisticsApi statisticsApi) {
    super(statisticsApi);
  }

  public final void trackInvalidCredentials() {
    trackUnexpectedInvalidAccount(Collections.singletonList(
        new Pair<>("reason", "invalid_credentials")));
  }

  /**
   * The pair values are computed now, not in the deferred lambda, so credentials must be non-null
   * here. has_user is true only when credentials.user is non-null.
   */
  public final void trackInvalidAccount(String accountId, Credentials credentials) {
    trackUnexpectedInvalidAccount(Arrays.asList(
        new Pair<>("reason", "invalid_account"),
        new Pair<>("account_identifier", accountId),
        new Pair<>("can_login", credentials.hasCredentials()),
        new Pair<>("has_user", Optional.ofNullable(credentials.user).isPresent())
    ));
  }

  public final void trackMigrationError(final Exception e) {
    trackError(
        Event.ERROR_IN_MIGRATION,
        () -> buildExceptionProperties(e)
    );
  }

  private static JSONObject buildExceptionProperties(final Exception exception) {
    JSONObject properties = new JSONObject();

    try {
      // Only the stack frames are recorded, joined by Arrays.toString as "[frame1, frame2]". The
      // exception's type and message are not included.
      properties.put("exception", Arrays.toString(exception.getStackTrace()));
    } catch (JSONException e) {
      Logger.e("MultiloginStatisticsApiClient",
          "Error on creating the JSON for tracking a multilogin error");
      properties = null;
    }

    return properties;
  }

  private void trackUnexpectedInvalidAccount(List<Pair<String, Object>> eventParams) {
    trackError(
        Event.UNEXPECTED_INVALID_ACCOUNT,
        () -> buildAccountProperties(eventParams)
    );
  }

  private static JSONObject buildAccountProperties(List<Pair<String, Object>> eventParams) {
    JSONObject properties = new JSONObject();

    try {
      // Pairs are put in list order, so a repeated key keeps its last value. A single failing put
      // discards every pair, because the method then returns null.
      for (Pair<String, Object> eventParam : eventParams) {
        properties.put(eventParam.first, eventParam.second);
      }
    } catch (JSONException e) {
      Logger.e("MultiloginStatisticsApiClient",
          "Error on creating the JSON for tracking a multilogin error");
      properties = null;
    }

    return properties;
  }

  @Override
  public final String getFeature() {
    return "MultiAccount";
  }
}
