package unnamed;

import com.elrefen.messenger.pendingtasks.domain.TaskType;

/**
 * Drops every cached pending task, so that the next load asks the server again; the main screen
 * runs it when launching its pending tasks failed.
 */
public final class ResetCommand {
    private final PendingTasksManager pendingTasksManager;

    public ResetCommand(PendingTasksManager pendingTasksManager) {
        this.pendingTasksManager = pendingTasksManager;
    }

    public final void execute() {
        for (TaskType type : TaskType.values()) {
            pendingTasksManager.removeTask(type);
        }
    }
}
