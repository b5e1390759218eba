/*
 * Request description for version 3 of the getPendingTasks method of the PendingTasks service; the
 * reply is parsed as PendingTasksResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiEndpoint(
        method = "getPendingTasks",
        version = "3",
        service = "PendingTasks"
)
public final class GetPendingTasksRequest implements ApiRequest<PendingTasksResponse> {
    /**
     * Serialized under the JSON key installationId; NeoPendingTasksApi fills it with the device
     * id.
     */
    @SerializedName("installationId")
    private final String installationId;

    public GetPendingTasksRequest(String str) {
        installationId = str;
    }

    @Override
    public final Class<PendingTasksResponse> getResponseClass() {
        return PendingTasksResponse.class;
    }
}
