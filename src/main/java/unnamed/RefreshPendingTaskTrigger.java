/*
 * PendingTaskTrigger that reacts to a task type by removing it from the manager's cached list.
 */
package unnamed;

import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class RefreshPendingTaskTrigger implements PendingTaskTrigger {
    private final PendingTasksManager manager;

    public RefreshPendingTaskTrigger(PendingTasksManager pendingTasksManager) {
        manager = pendingTasksManager;
    }

    @Override
    public final void trigger(TaskType taskType) {
        // Removes the task without starting a reload; the next loadPendingTasks call decides
        // whether to refresh.
        manager.removeTask(taskType);
    }
}
