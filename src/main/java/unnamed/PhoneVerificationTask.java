/*
 * Pending task of type PHONE_VERIFICATION, shown when the flag from BadgeTarget is true and the
 * screen is MAIN or MAIN_WITH_RECENT. The check runs as a regular job on TaskRunner.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class PhoneVerificationTask implements PendingTask {
	private final TaskRunner jobDispatcher;
	private final BadgeTarget accountRepository;

	public PhoneVerificationTask(TaskRunner jobDispatcher, BadgeTarget accountRepository) {
		this.jobDispatcher = jobDispatcher;
		this.accountRepository = accountRepository;
	}

	@Override
	public final TaskType getTaskType() {
		return TaskType.PHONE_VERIFICATION;
	}

	@Override
	public final Promise<Boolean, Throwable, Void> shouldShowTask(final ScreenContext screenContext) {
		// The flag is read first, on the job thread. On a screen other than the two main ones, the
		// answer is false either way.
		return jobDispatcher.postCallableLegacy(() -> isPhoneVerified()
				&& (screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT), JobConfig.REGULAR);
	}

	public final boolean isPhoneVerified() {
		return accountRepository.getBooleanPair().second;
	}
}
