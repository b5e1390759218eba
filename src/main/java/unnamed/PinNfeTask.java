/*
 * Pending task of type PIN_NFE, shown only when the screen context is MAIN or MAIN_WITH_RECENT.
 * The answer is computed as a light job on TaskRunner.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class PinNfeTask implements PendingTask {
	private final TaskRunner jobDispatcher;

	public PinNfeTask(TaskRunner jobDispatcher) {
		this.jobDispatcher = jobDispatcher;
	}

	@Override
	public final TaskType getTaskType() {
		return TaskType.PIN_NFE;
	}

	private static Boolean isMainScreen(ScreenContext screenContext) {
		return screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT;
	}

	@Override
	public final Promise<Boolean, Throwable, Void> shouldShowTask(ScreenContext screenContext) {
		// The check only compares enum values, yet it still runs as a posted job so that callers
		// get a Promise, like the other pending tasks.
		return jobDispatcher.postCallableLegacy(() -> isMainScreen(screenContext), JobConfig.LIGHT);
	}
}
