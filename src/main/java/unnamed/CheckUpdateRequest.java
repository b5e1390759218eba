/*
 * Request for the checkUpdate method, version 3, of the AppUpdate service; Gson writes the two
 * fields under the names version and installationId, and the reply is parsed as
 * CheckUpdateResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * {@link ApiRequest} implementation to check for a new app update.
 */
@ApiMethod(service = "AppUpdate", version = "3", method = "checkUpdate")
@ApiRequestMarker
public final class CheckUpdateRequest implements ApiRequest<CheckUpdateResponse> {

  @SerializedName("version") public final String versionName;

  @SerializedName("installationId") public final String installationId;

  public CheckUpdateRequest(String versionName, String deviceId) {
    super();
    this.versionName = versionName;
    // The device id is sent under the installationId key.
    this.installationId = deviceId;
  }

  @Override
  public Class<CheckUpdateResponse> getResponseClass() {
    return CheckUpdateResponse.class;
  }
}
