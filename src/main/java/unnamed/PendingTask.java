/*
 * A task that can report its TaskType and decide, asynchronously, whether it should be shown for a
 * screen context.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public interface PendingTask {
    TaskType getTaskType();

    Promise<Boolean, Throwable, Void> shouldShowTask(ScreenContext screenContext);
}
