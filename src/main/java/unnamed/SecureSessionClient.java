/*
 * Fetches session information through Neo, either blocking with retries or as a promise, and sends
 * password recovery emails. The blocking path builds one GetSessionInfoRequest from device
 * identifiers and build properties, submits it up to five times with growing pauses, and turns the
 * last outcome into a response carrying servers or one of two checked exceptions.
 */
package unnamed;

import android.os.Build;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidDataException;
import com.elrefen.messenger.login.network.GetSessionInfoNoConnectionException;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.Neo;

import java.util.concurrent.TimeUnit;

public final class SecureSessionClient implements SessionInfoService {
    private final SystemUtils systemUtils;
    private final AndroidDeviceInfo appComponent;
    private final Neo neo;
    private final SetCustomerUserIdAndLoginTracker deviceComponent;
    private final LoginConfig sessionStorage;
    /**
     * When false, the blocking fetch stops after the first failed attempt instead of retrying;
     * being static, it applies to every instance at once.
     */
    private static boolean sessionRetryEnabled = true;

    public SecureSessionClient(
            SystemUtils systemUtils,
            AndroidDeviceInfo androidDeviceInfo,
            Neo neo,
            SetCustomerUserIdAndLoginTracker marketingTracker,
            LoginConfig loginConfig) {
        this.systemUtils = systemUtils;
        appComponent = androidDeviceInfo;
        this.neo = neo;
        deviceComponent = marketingTracker;
        sessionStorage = loginConfig;
    }

    @Override public GetSecureSessionResponse fetchSessionInfo()
            throws GetSessionInfoInvalidDataException, GetSessionInfoNoConnectionException {
        return fetchSecureSession();
    }

    /**
     * Both handlers discard their argument and return null, matching the Void types of the
     * returned promise.
     */
    @Override public Promise<Void, Void, Void> sendRecoverPasswordEmail(String email) {
        return neo.request(
                new RecoverPasswordEmailRequest(email)).thenOrFail(
                response -> onSessionResponse(response),
                apiError -> onSessionError(apiError));
    }

    /**
     * Unlike fetchSessionInfo, this makes one request with no retry and passes the ApiError
     * straight to the caller.
     */
    @Override public Promise<SessionInfo, ApiError, Void> fetchSessionInfoAsync() {
        return neo.request(new SessionInfoRequest());
    }

    private GetSecureSessionResponse fetchSecureSession()
            throws GetSessionInfoInvalidDataException, GetSessionInfoNoConnectionException {
        int timesToRetry = 5;
        // Built once before the loop, so each attempt resends identical device data.
        GetSessionInfoRequest getSessionInfoRequest =
                new GetSessionInfoRequest(
                        appComponent.deviceIdGenerator.getDeviceId(),
                        deviceComponent.appsFlyer.getInstallationTrackerId(),
                        SystemUtils.getDeviceName(),
                        Build.MANUFACTURER,
                        android.os.Build.MODEL,
                        Build.VERSION.RELEASE);
        Either<? extends ApiError, GetSecureSessionResponse> response = null;
        // If the thread is already interrupted no attempt runs, response stays null and the method
        // ends in GetSessionInfoInvalidDataException.
        for (int attempt = 0; attempt < timesToRetry && !Thread.currentThread().isInterrupted();
                attempt++) {
            // Waits 0, 2, 4, 8 and 16 seconds before the successive attempts.
            try {
                TimeUnit.SECONDS.sleep(attempt == 0 ? 0 : (1 << (attempt - 1)) * 2);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that sleep cleared so callers still see it, then
                // stops with whatever response the previous attempt left.
                Thread.currentThread().interrupt();
                break;
            }
            response = neo.submit(getSessionInfoRequest);
            if (response.isRight()) {
                response.getRight();
                break;
            }
            if (!sessionRetryEnabled) break;
        }
        // Checked before the data test, so a connectivity failure on the last attempt reports no
        // connection rather than invalid data. Example: five other errors in a row, after 30
        // seconds of pauses, end in GetSessionInfoInvalidDataException.
        boolean noConnection =
                response != null && response.isLeft() && response.getLeft()
                        instanceof ConnectivityApiError;
        if (noConnection) {
            throw new GetSessionInfoNoConnectionException();
        }
        // A successful response whose servers field is null also counts as invalid data.
        boolean responseOk =
                (response != null && response.isRight() && response.getRight().servers != null);
        if (!responseOk) {
            throw new GetSessionInfoInvalidDataException();
        }
        return response.getRight();
    }

    private static Void onSessionResponse(EmptyApiResult response) {
        return null;
    }

    private static Void onSessionError(ApiError apiError) {
        return null;
    }
}
