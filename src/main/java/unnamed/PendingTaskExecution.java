/*
 * Runs a pending task for a screen context, resolving with a TaskType, and reports whether it was
 * cancelled.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public interface PendingTaskExecution {
    Promise<TaskType, Exception, Void> execute(ScreenContext screenContext);

    boolean isCancelled();
}
