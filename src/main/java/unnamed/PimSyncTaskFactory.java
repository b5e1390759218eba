/*
 * Dagger factory for PimSyncTask, built only through create() because the constructor is private.
 * Each get() resolves the ContactsPermissions, TaskRunner and DeferredManager providers at once.
 * The ContactsSyncManager provider is wrapped in DoubleCheck.lazy instead, so that dependency is
 * fetched only on first use and then reused by that task.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PimSyncTaskFactory implements Factory<PimSyncTask> {
	private final Provider<ContactsSyncManager> pimSyncManagerProvider;
	private final Provider<ContactsPermissions> contactsPermissionsProvider;
	private final Provider<TaskRunner> jobDispatcherProvider;
	private final Provider<DeferredManager> deferredManagerProvider;

	private PimSyncTaskFactory(Provider<ContactsSyncManager> pimSyncManagerProvider,
			Provider<ContactsPermissions> contactsPermissionsProvider,
			Provider<TaskRunner> jobDispatcherProvider,
			Provider<DeferredManager> deferredManagerProvider) {
		this.pimSyncManagerProvider = pimSyncManagerProvider;
		this.contactsPermissionsProvider = contactsPermissionsProvider;
		this.jobDispatcherProvider = jobDispatcherProvider;
		this.deferredManagerProvider = deferredManagerProvider;
	}

	public static PimSyncTaskFactory create(
			Provider<ContactsSyncManager> pimSyncManagerProvider,
			Provider<ContactsPermissions> contactsPermissionsProvider,
			Provider<TaskRunner> jobDispatcherProvider,
			Provider<DeferredManager> deferredManagerProvider) {
		return new PimSyncTaskFactory(
				pimSyncManagerProvider,
				contactsPermissionsProvider,
				jobDispatcherProvider,
				deferredManagerProvider);
	}

	@Override
	public final PimSyncTask get() {
		return new PimSyncTask(
				DoubleCheck.lazy(pimSyncManagerProvider),
				contactsPermissionsProvider.get(),
				jobDispatcherProvider.get(),
				deferredManagerProvider.get());
	}
}
