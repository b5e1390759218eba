/*
 * Pending task of type PIM_SYNC, shown only when two checks both pass. First, contacts permissions
 * must not have been asked yet and the screen must be MAIN or MAIN_WITH_RECENT. Second, the sync
 * info fetched for this device must be DISABLED_BUT_SHOULD_ASK_USER. The first check runs as a
 * regular TaskRunner job, the second goes through ContactsSyncManager, and DeferredManager.lazyAnd
 * combines them.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pim.domain.PIMSyncInfo;

import dagger.Lazy;

public final class PimSyncTask implements PendingTask {

	/**
	 * Lazy, so the ContactsSyncManager is obtained only when checkPimSyncInfo actually runs.
	 */
	private final Lazy<ContactsSyncManager> pimSyncManagerProvider;
	private final ContactsPermissions contactsPermissions;
	private final TaskRunner jobDispatcher;
	private final DeferredManager deferredManager;

	public PimSyncTask(
			Lazy<ContactsSyncManager> pimSyncManagerProvider,
			ContactsPermissions contactsPermissions,
			TaskRunner jobDispatcher,
			DeferredManager deferredManager) {
		this.pimSyncManagerProvider = pimSyncManagerProvider;
		this.contactsPermissions = contactsPermissions;
		this.jobDispatcher = jobDispatcher;
		this.deferredManager = deferredManager;
	}

	@Override
	public final TaskType getTaskType() {
		return TaskType.PIM_SYNC;
	}

	@Override
	public final Promise<Boolean, Throwable, Void> shouldShowTask(ScreenContext screenContext) {
		// Both checks are started lazily by the deferred manager
		return deferredManager.lazyAnd(() -> runContactsCheckOnJob(screenContext), () -> checkPimSyncInfo());
	}

	/**
	 * A missing flag counts as not asked because the default is false. So on a fresh install with
	 * MAIN this gives true, and with any non-main screen it gives false.
	 */
	private Boolean isContactsPermissionNeeded(ScreenContext screenContext) {
		return !contactsPermissions.sharedPreferences.getBoolean("contacts_permissions_already_asked", false)
				&& (screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT);
	}

	private Promise<Boolean, Throwable, Void> checkPimSyncInfo() {
		ContactsSyncManager pimSyncManager = pimSyncManagerProvider.get();
		String userId = pimSyncManager.contactsRepository.getDeviceName();
		// The sync info is looked up by the device name and is true only for
		// DISABLED_BUT_SHOULD_ASK_USER. toFailure turns the Void failure value into a plain
		// Exception.
		return pimSyncManager.syncInfoClient.getSyncInfo(userId).thenOrFail(PimSyncTask::isDisabledButShouldAsk,
				PimSyncTask::toFailure);
	}

	private static Boolean isDisabledButShouldAsk(PIMSyncInfo pimSyncInfo) {
		return pimSyncInfo == PIMSyncInfo.DISABLED_BUT_SHOULD_ASK_USER;
	}

	private static Throwable toFailure(Void v) {
		return new Exception();
	}

	/**
	 * Posting to TaskRunner moves the preferences read off the calling thread.
	 */
	private Promise<Boolean, Throwable, Void> runContactsCheckOnJob(ScreenContext screenContext) {
		return jobDispatcher.postCallableLegacy(() -> isContactsPermissionNeeded(screenContext), JobConfig.REGULAR);
	}
}
