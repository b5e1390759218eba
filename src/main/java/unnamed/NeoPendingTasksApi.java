/*
 * Implements PendingTasksApi over the Neo client by sending one GetPendingTasksRequest keyed by
 * the device id.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.network.PendingTasksApiClientException;
import com.elrefen.neo.core.Neo;

public final class NeoPendingTasksApi implements PendingTasksApi {
    private final Neo neo;
    private final String deviceId;

    public NeoPendingTasksApi(Neo neo, AndroidDeviceInfo deviceInfo) {
        this.neo = neo;
        // The device id is read once here and reused for every request.
        deviceId = deviceInfo.deviceIdGenerator.getDeviceId();
    }

    @Override
    public final Promise<PendingTasksResponse, PendingTasksApiClientException, Void> fetchPendingTasks() {
        // A successful response passes through unchanged.
        Promise<PendingTasksResponse, ApiError, Void> request = neo.request(new GetPendingTasksRequest(deviceId));
        // Every ApiError is replaced by a new PendingTasksApiClientException that carries none of
        // the original error's details.
        DeferredRejectHandler toApiException = (apiError -> new PendingTasksApiClientException());
        return request.pipeFail(toApiException);
    }

}
