/*
 * Fetches the server's pending tasks as a promise that rejects with
 * PendingTasksApiClientException.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.network.PendingTasksApiClientException;

public interface PendingTasksApi {
    Promise<PendingTasksResponse, PendingTasksApiClientException, Void> fetchPendingTasks();
}
