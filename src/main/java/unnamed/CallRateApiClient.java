/*
 * Sends the two call-rating requests to the server through neo. Both methods follow the same path:
 * build a request carrying the device ID read from installationSource, send it, and attach a
 * success handler and an error handler. Each success handler maps any EmptyApiResult to true. Each
 * error handler logs the ApiError under the tag CallRateApiClient and yields null.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

public final class CallRateApiClient {

  private final Neo neo;
  private final AndroidDeviceInfo installationSource;

  CallRateApiClient(Neo neo, AndroidDeviceInfo installationSource) {
    this.neo = neo;
    this.installationSource = installationSource;
  }

  public Promise<Boolean, Void, Void> registerVoipCallRateShown() {
    // Reads the device ID at call time, so each request carries whatever the generator returns at
    // that moment.
    RegisterVoipCallRateShownRequest request =
        new RegisterVoipCallRateShownRequest(installationSource.deviceIdGenerator.getDeviceId());
    return neo.request(request)
        .thenOrFail(
            CallRateApiClient::handleRateShownSuccess,
            CallRateApiClient::handleRateShownError
        );
  }

  /**
   * Ignores the result contents; any successful response becomes true.
   */
  private static Boolean handleRateShownSuccess(EmptyApiResult result) {
    return true;
  }

  /**
   * Returns null because the promise's failure type is Void; the error is visible only in the log.
   */
  private static Void handleRateShownError(ApiError error) {
    Logger.e("CallRateApiClient", "Error registerVoipCallRateShown: " + ApiErrorKt.toLogMessage(error));
    return null;
  }

  public Promise<Boolean, Void, Void> registerCall() {
    RegisterCallRequest request =
        new RegisterCallRequest(installationSource.deviceIdGenerator.getDeviceId());
    return neo.request(request)
        .thenOrFail(
            CallRateApiClient::handleRegisterCallSuccess,
            CallRateApiClient::handleRegisterCallError
        );
  }

  private static Boolean handleRegisterCallSuccess(EmptyApiResult result) {

    return true;
  }

  /**
   * The log text names registerCallForVoipCallRate rather than the method name, so search the logs
   * for that string.
   */
  private static Void handleRegisterCallError(ApiError error) {
    Logger.e("CallRateApiClient", "Error registerCallForVoipCallRate: " + ApiErrorKt.toLogMessage(error));
    return null;
  }
}
