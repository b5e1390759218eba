/*
 * Action for the PIM_SYNC pending task. It executes the AskSyncContactsPermissionsCommand and then
 * fires the trigger for PIM_SYNC, without calling the completion listener it is given.
 */
package unnamed;

import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class PimSyncTaskAction implements PendingTaskAction {
	private final AskSyncContactsPermissionsCommand pimSyncJob;
	private final PendingTaskTrigger taskCompletionNotifier;

	public PimSyncTaskAction(AskSyncContactsPermissionsCommand pimSyncJob,
			PendingTaskTrigger taskCompletionNotifier) {
		this.pimSyncJob = pimSyncJob;
		this.taskCompletionNotifier = taskCompletionNotifier;
	}

	@Override
	public final void run(TaskCompletionListener taskCompletionListener) {
		pimSyncJob.execute();
		taskCompletionNotifier.trigger(TaskType.PIM_SYNC);
	}
}
