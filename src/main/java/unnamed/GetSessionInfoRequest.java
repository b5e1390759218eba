/*
 * Request body for the Auth service's getSessionInfo call, whose reply is parsed as
 * GetSecureSessionResponse. Gson serializes each public field under the name in its SerializedName
 * annotation, so renaming a Java field leaves the name sent on the wire unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

@ApiEndpoint(method = "getSessionInfo", service = "Auth", version = "3")
@Internal
public final class GetSessionInfoRequest implements ApiRequest<GetSecureSessionResponse> {
  /**
   * Fixed for every request; the constructor never sets it.
   */
  @SerializedName("os") public String os = "Android";
  @SerializedName("installationId") public String installationId;
  @SerializedName("appsFlyerKey") public String appsFlyerKey;
  @SerializedName("deviceName") public String deviceName;
  @SerializedName("manufacturer") public String manufacturer;
  @SerializedName("model") public String model;
  @SerializedName("osVersion") public String osVersion;

  public GetSessionInfoRequest(String installationId, String appsFlyerKey, String deviceName,
      String manufacturer, String model, String osVersion) {
    this.installationId = installationId;
    this.appsFlyerKey = appsFlyerKey;
    this.deviceName = deviceName;
    this.manufacturer = manufacturer;
    this.model = model;
    this.osVersion = osVersion;
  }

  @Override public final Class<GetSecureSessionResponse> getResponseClass() {
    return GetSecureSessionResponse.class;
  }
}
