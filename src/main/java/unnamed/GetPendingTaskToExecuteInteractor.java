package unnamed;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending task to run next on a screen: the first of the manager's pending tasks, in its order,
 * that asks to be shown in the screen's context. When none does, the lookup fails, and the screen
 * goes on without one (PendingTasksExecutor runs the found task's action; a finished action removes
 * its task, so the next lookup finds the next one).
 */
public final class GetPendingTaskToExecuteInteractor implements PendingTaskExecution {
    private final PendingTasksManager manager;
    private final DeferredFactory deferredFactory;
    private final DeferredManager deferredManager;

    public GetPendingTaskToExecuteInteractor(PendingTasksManager manager, DeferredFactory deferredFactory,
            DeferredManager deferredManager) {
        this.manager = manager;
        this.deferredFactory = deferredFactory;
        this.deferredManager = deferredManager;
    }

    @Override
    public Promise<TaskType, Exception, Void> execute(ScreenContext screenContext) {
        DeferredObject<TaskType, Exception, Void> result = deferredFactory.newDeferred();
        manager.loadPendingTasks().onDone(tasks -> {
            List<LazyPromise<TaskType, Exception, Void>> checks = new ArrayList<>();
            for (PendingTask task : tasks) {
                checks.add(() -> shownIn(task, screenContext));
            }
            Promise<TaskType, Exception, Void> first = deferredManager.sequentiallyRunListUntilFirstDone(null, checks);
            first.onDone(result::resolve);
            first.onFail(failure -> result.reject(failure != null ? failure
                    : new IllegalStateException("No pending task to execute in " + screenContext)));
        }).onFail(error -> result.reject(new IllegalStateException(
                "Pending tasks could not be loaded for " + screenContext + ": " + error)));
        return result;
    }

    /** Done with the task's type when it asks to be shown in the context; failed otherwise. */
    private Promise<TaskType, Exception, Void> shownIn(PendingTask task, ScreenContext screenContext) {
        DeferredObject<TaskType, Exception, Void> shown = deferredFactory.newDeferred();
        task.shouldShowTask(screenContext).onDone(show -> {
            if (show) {
                shown.resolve(task.getTaskType());
            } else {
                shown.reject(new IllegalStateException(task.getTaskType() + " is not shown in " + screenContext));
            }
        }).onFail(error -> shown.reject(new IllegalStateException(task.getTaskType() + " could not be checked", error)));
        return shown;
    }

    /** Nothing cancels a lookup once it has started: the found task always runs. */
    @Override
    public boolean isCancelled() {
        return false;
    }
}
