/*
 * Action for the PHONE_VERIFICATION pending task. When PhoneVerificationTask reports the phone as
 * verified, it runs a VerifyPhoneCommand built with the factory's context. In every case it then
 * fires the trigger for PHONE_VERIFICATION.
 */
package unnamed;

import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class PhoneVerificationAction implements PendingTaskAction {
	private final PhoneVerificationTask phoneVerificationTask;
	private final VerifyPhoneCommandFactory phoneVerificationJobFactory;
	private final PendingTaskTrigger taskCompletionNotifier;

	public PhoneVerificationAction(
			VerifyPhoneCommandFactory phoneVerificationJobFactory,
			PhoneVerificationTask phoneVerificationTask,
			PendingTaskTrigger taskCompletionNotifier) {
		this.phoneVerificationJobFactory = phoneVerificationJobFactory;
		this.phoneVerificationTask = phoneVerificationTask;
		this.taskCompletionNotifier = taskCompletionNotifier;
	}

	@Override
	public final void run(TaskCompletionListener taskCompletionListener) {
		if (phoneVerificationTask.isPhoneVerified()) {
			new VerifyPhoneCommand(phoneVerificationJobFactory.context).execute();
		}
		// This runs whether or not the command ran. The completion listener passed to run is not
		// called.
		taskCompletionNotifier.trigger(TaskType.PHONE_VERIFICATION);
	}
}
