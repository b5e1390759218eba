/*
 * Request for the Appconfig getApplicationConfig method, version 3. It sends the device id and
 * names ApplicationConfig as the class the response is parsed into.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(
    service = "Appconfig",
    version = "3",
    method = "getApplicationConfig"
)
public final class GetApplicationConfigRequest implements ApiRequest<ApplicationConfig> {

  @SerializedName("deviceId")
  public String deviceId;

  public GetApplicationConfigRequest(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public final Class<ApplicationConfig> getResponseClass() {
    return ApplicationConfig.class;
  }

}
