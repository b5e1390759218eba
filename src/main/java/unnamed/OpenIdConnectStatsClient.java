/*
 * Reports navigation in the OpenID Connect flow under "OpenIdConnect". It sends the given URI data
 * together with the installation id, which is read once from the device id generator when the
 * client is built.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.OpenIdConnectConstants.Events;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenIdConnectStatsClient extends StatisticsClientBase {

  private final String installationId;

  public OpenIdConnectStatsClient(StatisticsApi statisticsApi,
      AndroidDeviceInfo androidDeviceInfo) {

    super(statisticsApi);
    installationId = androidDeviceInfo.deviceIdGenerator.getDeviceId();
  }

  public final void trackOidcFlowNavigation(final String uriData) {
    trackInfo(
        Events.OIDC_FLOW_NAVIGATION,
        () -> buildOidcProperties(uriData)
    );
  }

  private JSONObject buildOidcProperties(String data) {
    JSONObject properties = new JSONObject();
    try {
      // uriData is stored as given under data. If a put throws, the error is logged and the keys
      // put so far are returned.
      properties.put("data", data);
      properties.put("installation_id", installationId);
    } catch (JSONException e) {
      Logger.e("OpenIdConnectStatisticsClient", "Exception logging an event: " + e);
    }
    return properties;
  }

  @Override
  public final String getFeature() {
    return "OpenIdConnect";
  }
}
