/*
 * Dagger factory that creates an OpenSupportConversationTask with the TaskRunner from its
 * provider. It is reached only through create(), and each get() returns a new task with its own
 * accepted flag.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OpenSupportConversationTaskFactory implements Factory<OpenSupportConversationTask> {
	private final Provider<TaskRunner> jobDispatcherProvider;

	private OpenSupportConversationTaskFactory(Provider<TaskRunner> jobDispatcherProvider) {
		this.jobDispatcherProvider = jobDispatcherProvider;
	}

	public static OpenSupportConversationTaskFactory create(Provider<TaskRunner> jobDispatcherProvider) {
		return new OpenSupportConversationTaskFactory(jobDispatcherProvider);
	}

	@Override
	public final OpenSupportConversationTask get() {
		return new OpenSupportConversationTask(jobDispatcherProvider.get());
	}
}
