/*
 * Pending task of type OPEN_SUPPORT_CONVERSATION that is shown only on MAIN or MAIN_WITH_RECENT,
 * with the check run as a light job on TaskRunner. It also holds an accepted flag that
 * OpenSupportConversationAction sets. The flag's accessors are synchronized because the flag can
 * be read and written from different threads.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class OpenSupportConversationTask implements PendingTask {
	/**
	 * Starts false and is read and written only under this object's monitor, through the
	 * synchronized accessors.
	 */
	private boolean supportConversationAccepted;
	private final TaskRunner jobDispatcher;

	public OpenSupportConversationTask(TaskRunner jobDispatcher) {
		this.jobDispatcher = jobDispatcher;
	}

	@Override
	public final TaskType getTaskType() {
		return TaskType.OPEN_SUPPORT_CONVERSATION;
	}

	private static Boolean isMainScreen(ScreenContext screenContext) {
		return screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT;
	}

	@Override
	public final Promise<Boolean, Throwable, Void> shouldShowTask(ScreenContext screenContext) {
		return jobDispatcher.postCallableLegacy(() -> isMainScreen(screenContext), JobConfig.LIGHT);
	}

	public final synchronized void setAccepted(boolean accepted) {
		supportConversationAccepted = accepted;
	}

	public final synchronized boolean isAccepted() {
		return supportConversationAccepted;
	}
}
