/*
 * Called with a TaskType to signal that a task's state changed.
 */
package unnamed;

import com.elrefen.messenger.pendingtasks.domain.TaskType;

public interface PendingTaskTrigger {
    void trigger(TaskType taskType);
}
