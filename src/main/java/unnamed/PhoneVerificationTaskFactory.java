/*
 * Dagger factory for PhoneVerificationTask, built only through create(). Each get() resolves the
 * TaskRunner and BadgeTarget providers and returns a new task.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneVerificationTaskFactory implements Factory<PhoneVerificationTask> {
	private final Provider<TaskRunner> jobDispatcherProvider;
	private final Provider<BadgeTarget> accountRepositoryProvider;

	private PhoneVerificationTaskFactory(Provider<TaskRunner> jobDispatcherProvider,
			Provider<BadgeTarget> accountRepositoryProvider) {
		this.jobDispatcherProvider = jobDispatcherProvider;
		this.accountRepositoryProvider = accountRepositoryProvider;
	}

	public static PhoneVerificationTaskFactory create(Provider<TaskRunner> jobDispatcherProvider,
			Provider<BadgeTarget> accountRepositoryProvider) {
		return new PhoneVerificationTaskFactory(jobDispatcherProvider, accountRepositoryProvider);
	}

	@Override
	public final PhoneVerificationTask get() {
		// The providers are called on every get(), so two tasks may or may not share dependencies,
		// depending on how those providers are scoped.
		return new PhoneVerificationTask(jobDispatcherProvider.get(), accountRepositoryProvider.get());
	}
}
