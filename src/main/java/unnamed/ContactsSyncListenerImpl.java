package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;

/**
 * Runs a contacts sync (ContactsSyncRunner) as a background job for each app event that
 * ContactsEventObserver passes on. A change of the device's phone book first marks the local sync
 * as needed (PhoneBookObserver): a finished sync clears that mark, and the sync reads the device's
 * contacts again only while it is set. The mark is made in the job, under the sync's lock
 * (ContactsSyncInteractor.execute is synchronized): a sync running meanwhile ends first, so its end
 * does not clear the mark before the sync of the change reads it.
 */
public final class ContactsSyncListenerImpl implements ContactsSyncListener {
    private final ContactsSyncRunner syncRunner;
    private final PhoneBookObserver syncFlags;
    private final JobDispatcher jobDispatcher;

    public ContactsSyncListenerImpl(ContactsSyncRunner syncRunner, PhoneBookObserver syncFlags, JobDispatcher jobDispatcher) {
        this.syncRunner = syncRunner;
        this.syncFlags = syncFlags;
        this.jobDispatcher = jobDispatcher;
    }

    @Override
    public void onAppCreated() {
        sync();
    }

    @Override
    public void onLogin() {
        sync();
    }

    @Override
    public void onNativePhoneBookUpdated() {
        Logger.d("ContactsSyncListenerImpl", "Contacts sync requested");
        jobDispatcher.postRunnable(JobConfig.DEFAULT, () -> {
            synchronized (syncRunner) {
                syncFlags.markLocalChangesNeeded();
                syncRunner.execute();
            }
        });
    }

    @Override
    public void onPhoneBookNotFoundError() {
        sync();
    }

    @Override
    public void onRtNotification() {
        sync();
    }

    @Override
    public void onPushNotification() {
        sync();
    }

    @Override
    public void onAppToForeground() {
        sync();
    }

    private void sync() {
        Logger.d("ContactsSyncListenerImpl", "Contacts sync requested");
        jobDispatcher.postRunnable(JobConfig.DEFAULT, syncRunner::execute);
    }
}
