/*
 * Dagger factory that creates a PinNfeTask with the TaskRunner from its provider. It is reached
 * only through create(), and each get() returns a new task.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinNfeTaskFactory implements Factory<PinNfeTask> {
	private final Provider<TaskRunner> jobDispatcherProvider;

	private PinNfeTaskFactory(Provider<TaskRunner> jobDispatcherProvider) {
		this.jobDispatcherProvider = jobDispatcherProvider;
	}

	public static PinNfeTaskFactory create(Provider<TaskRunner> jobDispatcherProvider) {
		return new PinNfeTaskFactory(jobDispatcherProvider);
	}

	@Override
	public final PinNfeTask get() {
		return new PinNfeTask(jobDispatcherProvider.get());
	}
}
