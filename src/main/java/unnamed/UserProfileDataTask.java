/*
 * Login task that obtains a contact-list promise and a user-settings promise, waits on both
 * together through the DeferredManager, and then broadcasts a session-data-renewed intent. It
 * reports that it cannot run in the background.
 */
package unnamed;

import android.content.Intent;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;

import java.util.Collection;

public final class UserProfileDataTask implements LoginTask, BackgroundTask {

    private final UserLoader profileRepository;
    private final BroadcastRegistry broadcaster;
    private final HighlightedSettings sessionManager;
    private final DeferredManager deferredManager;

    public UserProfileDataTask(UserLoader profileRepository,
                               BroadcastRegistry broadcaster,
                               HighlightedSettings sessionManager,
                               DeferredManager deferredManager) {
        this.profileRepository = profileRepository;
        this.broadcaster = broadcaster;
        this.sessionManager = sessionManager;
        this.deferredManager = deferredManager;
    }

    /**
     * Reported as not eligible for background execution, unlike the other tasks in this package
     * that implement BackgroundTask.
     */
    @Override public boolean canRunInBackground() {
        return false;
    }

    @Override public void execute() {
        Promise<Collection<ContactModel>, Exception, Void> fetchUsers = profileRepository.fetchUsers();
        // Reads the sessionStore field of HighlightedSettings directly. Both promises are obtained
        // before the wait, so a single await covers them.
        Promise<UserSettings, Exception, Void> fetchSession = sessionManager.sessionStore.fetch();
        try {
            // Waits at most two seconds for both requests before announcing the renewed session.
            deferredManager.when(fetchUsers, fetchSession).await(2000L);
        } catch (InterruptedException e) {
            // An interrupted wait is only logged, and execution falls through to the broadcast.
            Logger.i("GetUserProfileData", "error executing GetUserProfileData with waitSafely:  " + e.getLocalizedMessage());
        }
        // Sent on both the normal path and the interrupted path, so receivers are notified even
        // when the wait ended early.
        broadcaster.sendBroadcast(new Intent("com.elrefen.messenger.action.session_data_renewed"));
    }
}
