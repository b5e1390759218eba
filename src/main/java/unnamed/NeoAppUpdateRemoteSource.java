/*
 * Fetches update information by sending, through the Neo client, a CheckUpdateRequest built from
 * the version name and device id given at construction.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

/**
 * {@link AppUpdateRemoteSource} implementation to perform a fetch of
 * {@link CheckUpdateRequest}.
 */
public final class NeoAppUpdateRemoteSource implements AppUpdateRemoteSource {

  private final Neo neo;

  private final String versionName;

  private final String deviceId;

  public NeoAppUpdateRemoteSource(Neo neo, String versionName, String deviceId) {
    super();
    this.neo = neo;
    this.versionName = versionName;
    this.deviceId = deviceId;
  }

  @Override
  public Promise<CheckUpdateResponse, ApiError, Void> fetchUpdate() {
    // A new request is built on each fetch, and neo's promise is returned as is.
    return neo.request(new CheckUpdateRequest(versionName, deviceId));
  }
}
