/*
 * Dagger factory for WalkthroughTask, built only through create() because the constructor is
 * private. Each get() resolves the repository, stats client, image-preload dependencies and
 * TaskRunner providers and returns a new task.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalkthroughTaskFactory implements Factory<WalkthroughTask> {
	private final Provider<WalkthroughRepository> walkthroughRepositoryProvider;
	private final Provider<NfeStatsClient> walkthroughStoreProvider;
	private final Provider<ImagePreloadDependencies> walkthroughDepsProvider;
	private final Provider<TaskRunner> jobDispatcherProvider;

	private WalkthroughTaskFactory(Provider<WalkthroughRepository> walkthroughRepositoryProvider,
			Provider<NfeStatsClient> walkthroughStoreProvider,
			Provider<ImagePreloadDependencies> walkthroughDepsProvider,
			Provider<TaskRunner> jobDispatcherProvider) {
		this.walkthroughRepositoryProvider = walkthroughRepositoryProvider;
		this.walkthroughStoreProvider = walkthroughStoreProvider;
		this.walkthroughDepsProvider = walkthroughDepsProvider;
		this.jobDispatcherProvider = jobDispatcherProvider;
	}

	public static WalkthroughTaskFactory create(Provider<WalkthroughRepository> walkthroughRepositoryProvider,
			Provider<NfeStatsClient> walkthroughStoreProvider,
			Provider<ImagePreloadDependencies> walkthroughDepsProvider,
			Provider<TaskRunner> jobDispatcherProvider) {
		return new WalkthroughTaskFactory(walkthroughRepositoryProvider,
				walkthroughStoreProvider,
				walkthroughDepsProvider,
				jobDispatcherProvider);
	}

	@Override
	public final WalkthroughTask get() {
		// The arguments are passed in constructor order: repository, stats client, preload
		// dependencies, then TaskRunner. Reordering them would hand the wrong object to the task.
		return new WalkthroughTask(walkthroughRepositoryProvider.get(),
				walkthroughStoreProvider.get(),
				walkthroughDepsProvider.get(),
				jobDispatcherProvider.get());
	}
}
