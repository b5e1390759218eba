/*
 * Pending task of type IPCOMMS_LINE_SELECTOR whose visibility check runs as a light job on
 * TaskRunner. ScreenContextCheck answers true for the two main screens and the PIN/fingerprint
 * screen.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class IpCommsLineSelectorTask implements PendingTask {
    private TaskRunner jobDispatcher;

    public IpCommsLineSelectorTask(TaskRunner jobDispatcher) {
        this.jobDispatcher = jobDispatcher;
    }

    @Override
    public final TaskType getTaskType() {
        return TaskType.IPCOMMS_LINE_SELECTOR;
    }

    @Override
    public final Promise<Boolean, Throwable, Void> shouldShowTask(ScreenContext screenContext) {
        // The promise resolves with the answer from ScreenContextCheck. For example,
        // PIN_FINGERPRINT gives true, and any context other than the three checked gives false.
        Promise<Boolean, Throwable, Void> postCallable = jobDispatcher.postCallable(JobConfig.LIGHT, new ScreenContextCheck(screenContext));
        return postCallable;
    }
}
