/*
 * Pending task of type WALKTHROUGH whose check runs as a heavy job on TaskRunner. When the
 * repository has slides, it preloads their images, records a should-show stat, and answers true on
 * MAIN or MAIN_WITH_RECENT. With no slides it answers false and does nothing else.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class WalkthroughTask implements PendingTask {
	private final WalkthroughRepository walkthroughRepository;
	private final NfeStatsClient walkthroughStore;
	private final ImagePreloadDependencies walkthroughDeps;
	private final TaskRunner jobDispatcher;

	public WalkthroughTask(WalkthroughRepository walkthroughRepository,
			NfeStatsClient walkthroughStore,
			ImagePreloadDependencies walkthroughDeps,
			TaskRunner jobDispatcher) {
		this.walkthroughRepository = walkthroughRepository;
		this.walkthroughStore = walkthroughStore;
		this.walkthroughDeps = walkthroughDeps;
		this.jobDispatcher = jobDispatcher;
	}

	@Override
	public final TaskType getTaskType() {
		return TaskType.WALKTHROUGH;
	}

	@Override
	public final Promise<Boolean, Throwable, Void> shouldShowTask(ScreenContext screenContext) {
		// HEAVY because the job reads the slides and may preload images before it answers.
		return jobDispatcher.postCallableLegacy(() -> isWalkthroughNeeded(screenContext), JobConfig.HEAVY);
	}

	private Boolean isWalkthroughNeeded(ScreenContext screenContext) {
		Optional<WalkthroughConfig> config = walkthroughRepository.getSlides();
		// The preload and the stat both happen whenever slides exist, even on a screen where the
		// answer ends up false.
		if (config.isPresent()) {
			new ImagePreloadCommand(walkthroughDeps.imageLoader,
					walkthroughDeps.timeProvider,
					walkthroughDeps.performanceTracker,
					config.get()).execute();
			walkthroughStore.trackShouldShowNfe(config.get());
			return screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT;
		}
		return false;
	}

}
