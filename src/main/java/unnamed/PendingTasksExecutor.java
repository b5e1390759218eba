package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;


/**
 * Component that receives the orders to execute PendingTasks and orchestrate with it the
 * providers and actions collaborators when needed.
 */
@Metadata(mv = {1, 1, 13}, d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\t\u001a\u00020\nH\u0016J&\u0010\u000b\u001a\u0018\u0012\u0004\u0012\u00020\r\u0012\b\u0012\u00060\u000ej\u0002`\u000f\u0012\u0004\u0012\u00020\u00100\f2\u0006\u0010\u0007\u001a\u00020\bH\u0002J(\u0010\u0011\u001a\u0018\u0012\u0004\u0012\u00020\r\u0012\b\u0012\u00060\u000ej\u0002`\u000f\u0012\u0004\u0012\u00020\u00100\f2\b\b\u0002\u0010\u0007\u001a\u00020\bH\u0017R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012"}, d2 = {"Lcom/elrefen/core/navigation/presenter/ExecutePendingTasks;",
        "Lcom/elrefen/messenger/pendingtasks/domain/PendingTaskHandler;", "getPendingTaskToExecute",
        "Lcom/elrefen/messenger/pendingtasks/interactor/GetPendingTaskToExecute;", "pendingTasksActionFactory",
        "Lcom/elrefen/messenger/pendingtasks/PendingTasksActionFactory;",
        "(Lcom/elrefen/messenger/pendingtasks/interactor/GetPendingTaskToExecute;Lcom/elrefen/messenger/pendingtasks/PendingTasksActionFactory;)V",
        "screenContext", "Lcom/elrefen/messenger/pendingtasks/domain/ScreenContext;", "executeNextPendingTask", "",
        "executePendingTask", "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/messenger/pendingtasks/domain/TaskType;",
        "Ljava/lang/Exception;", "Lkotlin/Exception;", "Ljava/lang/Void;", "run", "app_movistarARAllsdkRelease"})

public final class PendingTasksExecutor implements TaskCompletionListener {
    final PendingTaskExecution taskQuery;
    final TaskRunnerSelector actionFactory;
    private ScreenContext screenContext;
    
    public PendingTasksExecutor(@org.jetbrains.annotations.NotNull()
    PendingTaskExecution getPendingTaskToExecute, @org.jetbrains.annotations.NotNull()
    TaskRunnerSelector pendingTasksActionFactory) {
        super();
        
        this.taskQuery = getPendingTaskToExecute;
        this.actionFactory = pendingTasksActionFactory;
        this.screenContext = ScreenContext.MAIN;
    }
    
    /**
     * Executes a [PendingTask] calling the to [GetPendingTaskToExecute] to check
     * if there is some task to execute and calling to its respective Action. As progress is report
     * from the executed action will finish its execution calling to [onComplete()]. This will trigger
     * the next task on the list.
     *
     * @param screenContext The context used to handle the appropiate methods to search the [PendingTask]
     */
    public Promise<TaskType, Exception, Void> run(@org.jetbrains.annotations.NotNull()
    ScreenContext screenContext) {
        this.screenContext = screenContext;
        return executePendingTask(screenContext);
    }
    
    private Promise<TaskType, Exception, Void> executePendingTask(ScreenContext context) {
        Promise<TaskType, Exception, Void> promise = this.taskQuery.execute(context).onDone(new PromiseHandlers.DoneListener() {
            @java.lang.Override()
            public final void onDone(Object o) {
                TaskType type = (TaskType) o;
                if (!PendingTasksExecutor.this.taskQuery.isCancelled()) {
                    PendingTasksExecutor.this.actionFactory.getRunner(type).run(PendingTasksExecutor.this);
                }
            }
        });
        return promise;
    }
    
    @java.lang.Override()
    public void onComplete() {
        executePendingTask(this.screenContext);
    }
}
