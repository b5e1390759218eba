/*
 * Chooses the TaskAction for a TaskType from the TaskRunners holder, with one switch case for each
 * of the six types.
 */
package unnamed;

import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class TaskRunnerSelector {
    private final TaskRunners runners;

    public TaskRunnerSelector(TaskRunners taskRunners) {
        runners = taskRunners;
    }

    /**
     * Returns null for a type without a case, so callers must check the result before running it.
     */
    public final TaskAction getRunner(TaskType taskType) {
        TaskRunners runners = this.runners;
        TaskAction runner;
        // Switching on a null enum throws NullPointerException, so taskType must not be null.
        switch (taskType) {
            case WALKTHROUGH:
                runner = runners.walkthrough;
                break;
            case PIM_SYNC:
                runner = runners.pimSync;
                break;
            case PHONE_VERIFICATION:
                runner = runners.phoneVerification;
                break;
            case OPEN_SUPPORT_CONVERSATION:
                runner = runners.openSupportConversation;
                break;
            case PIN_NFE:
                runner = runners.pinNfe;
                break;
            case IPCOMMS_LINE_SELECTOR:
                runner = runners.ipcommsLineSelector;
                break;
            default:
                runner = null;
                break;
        }
        return runner;
    }
}
