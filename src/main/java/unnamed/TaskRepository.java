/*
 * Maps a task name to one of six injected task instances. The name is parsed with
 * TaskType.fromString, and each recognised type returns its field wrapped in an Optional. Names
 * that fail to parse are logged and give an empty Optional, so callers such as
 * PendingTasksManager.toTaskList can skip them.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class TaskRepository {
    private final WalkthroughTask walkthroughTask;
    private final PimSyncTask pimSyncTask;
    private final PhoneVerificationTask phoneVerificationTask;
    private final OpenSupportConversationTask openSupportConversationTask;
    private final PinNfeTask pinNfeTask;
    private final IpCommsLineSelectorTask ipcommsLineSelectorTask;

    public TaskRepository(WalkthroughTask walkthroughTask,
                          PimSyncTask pimSyncTask,
                          PhoneVerificationTask phoneVerificationTask,
                          OpenSupportConversationTask openSupportConversationTask,
                          PinNfeTask pinNfeTask,
                          IpCommsLineSelectorTask ipcommsLineSelectorTask) {
        this.walkthroughTask = walkthroughTask;
        this.pimSyncTask = pimSyncTask;
        this.phoneVerificationTask = phoneVerificationTask;
        this.openSupportConversationTask = openSupportConversationTask;
        this.pinNfeTask = pinNfeTask;
        this.ipcommsLineSelectorTask = ipcommsLineSelectorTask;
    }

    /**
     * There are three ways to get an empty result: a name that fromString rejects with
     * IllegalArgumentException (logged), a type without a case here (not logged), or a matching
     * field that holds null. Only the parse sits inside the try, so other exceptions propagate.
     */
    public final Optional<PendingTask> findTask(String taskName) {
        Object task;
        try {
            switch (TaskType.fromString(taskName)) {
                case WALKTHROUGH:
                    task = walkthroughTask;
                    break;
                case PIM_SYNC:
                    task = pimSyncTask;
                    break;
                case PHONE_VERIFICATION:
                    task = phoneVerificationTask;
                    break;
                case OPEN_SUPPORT_CONVERSATION:
                    task = openSupportConversationTask;
                    break;
                case PIN_NFE:
                    task = pinNfeTask;
                    break;
                case IPCOMMS_LINE_SELECTOR:
                    task = ipcommsLineSelectorTask;
                    break;
                default:
                    task = null;
                    break;
            }
        } catch (IllegalArgumentException e) {
            Logger.e("PendingTasks", "TaskRepository not found for task " + taskName);
            return Optional.empty();
        }
        return Optional.ofNullable((PendingTask) task);
    }
}
