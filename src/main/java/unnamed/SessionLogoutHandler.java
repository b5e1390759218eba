package unnamed;

import android.content.Intent;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.LogoutReason;

/**
 * Ends the active account's session for ActiveAccountManager. The screens are told that a logout is in
 * process and the job executor stops; ActiveAccountManager starts it again once the account's storages
 * are detached. logout also deletes the account's database and tells the session's logout
 * listeners; reload keeps both, for a switch of account.
 */
public final class SessionLogoutHandler {
    public final TaskRunner jobExecutor;
    public final DeleteDatabaseTask databaseTask;
    private final BroadcastRegistry broadcastRegistry;
    private final DeferredFactory deferredFactory;
    private final AppComponent session;

    public SessionLogoutHandler(TaskRunner jobExecutor, DeleteDatabaseTask databaseTask,
            BroadcastRegistry broadcastRegistry, DeferredFactory deferredFactory, AppComponent session) {
        this.jobExecutor = jobExecutor;
        this.databaseTask = databaseTask;
        this.broadcastRegistry = broadcastRegistry;
        this.deferredFactory = deferredFactory;
        this.session = session;
    }

    public Promise<Void, SwitchResult, Void> logout(LogoutReason reason) {
        endSession();
        databaseTask.execute();
        session.notifyLogout();
        return deferredFactory.<Void, SwitchResult, Void>createDeferred().resolve(null);
    }

    public Promise<Void, SwitchResult, Void> reload() {
        endSession();
        return deferredFactory.<Void, SwitchResult, Void>createDeferred().resolve(null);
    }

    private void endSession() {
        broadcastRegistry.sendBroadcast(new Intent("com.elrefen.messenger.action.logout_in_process"));
        jobExecutor.shutdown();
    }
}
