/*
 * Supplies the ExecutableTask binding by taking a StrictModeTask from the provider and returning
 * it through provideTask.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule implements Factory<ExecutableTask> {
	private final Provider<StrictModeTask> strictModeTaskProvider;

	public TaskModule(Provider<StrictModeTask> strictModeTaskProvider) {
		this.strictModeTaskProvider = strictModeTaskProvider;
	}

	public static ExecutableTask provideTask(Object task) {
		// The cast throws ClassCastException for anything other than a StrictModeTask, and a null
		// argument makes checkNotNull throw with this message.
		return Preconditions.checkNotNull((StrictModeTask) task, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final ExecutableTask get() {
		return provideTask(this.strictModeTaskProvider.get());
	}
}
