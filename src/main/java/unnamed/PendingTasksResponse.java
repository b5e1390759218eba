/*
 * Gson-mapped reply: refresh interval in minutes and task names. The initializers supply 0 and an
 * empty list when those keys are absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PendingTasksResponse {
    @SerializedName("refreshIntervalInMinutes")
    public int refreshIntervalMinutes = 0;
    @SerializedName("pendingTasks")
    public List<String> pendingTasks = new ArrayList<>();
}
