/*
 * Watches the system contacts provider and app-foreground broadcasts, and forwards each to a
 * ContactsEventListener as a phone-book-updated or app-to-foreground event. The constructor
 * already registers a receiver for the foreground action through the BroadcastRegistry. begin()
 * reports app creation, then registers this ContentObserver for the contacts authority only when
 * permissions are granted. restart() unregisters and runs begin() again, so calling it after
 * permissions are granted registers the observer. Registration errors are logged and reported to
 * the ContactsStatsClient rather than thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.provider.ContactsContract;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.stats.FailReason;
import com.elrefen.contacts.usecase.ioc.SyncException;

public final class ContactsContentObserver extends ContentObserver implements SyncLifecycle, IntentReceiver.IntentListener {
    private final ContactsPermissions permissionChecker;
    private final ContentResolver contentResolver;
    private final BroadcastRegistry broadcastRegistrar;
    private final IntentReceiver foregroundReceiver;
    private final ContactsStatsClient syncErrorHandler;
    private final ContactsEventListener syncStatsListener;

    public ContactsContentObserver(ContactsPermissions permissionChecker, ContentResolver contentResolver, BroadcastRegistry broadcastRegistrar, ContactsStatsClient syncErrorHandler, ContactsEventListener syncStatsListener) {
        // A null Handler makes the platform call onChange directly on a binder thread instead of
        // posting it to a looper.
        super(null);
        this.permissionChecker = permissionChecker;
        this.contentResolver = contentResolver;
        this.broadcastRegistrar = broadcastRegistrar;
        // The receiver is built here rather than injected, and it passes intents back to onIntent.
        this.foregroundReceiver = ReceiverFactory.create(this);
        this.syncErrorHandler = syncErrorHandler;
        this.syncStatsListener = syncStatsListener;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND");
        broadcastRegistrar.register(foregroundReceiver, filter);
    }

    @Override
    public final void begin() {
        // onAppCreated fires before the permission check, so it is reported even when no observer gets
        // registered.
        syncStatsListener.onAppCreated();
        if (permissionChecker.hasPermissions()) {
            try {
                // With notifyForDescendants set to true, a change to any URI under the contacts
                // authority triggers onChange.
                contentResolver.registerContentObserver(ContactsContract.AUTHORITY_URI, true, this);
                Logger.i("PIMContentObserver", "ContactsContentObserver registered successfully");
            } catch (Throwable e) {
                Logger.e("PIMContentObserver",e.getMessage(), e);
                SyncException exception = new SyncException("Error registering ContentObserver", FailReason.GENERIC_ERROR);
                // Any Throwable is turned into a generic SyncException, so begin() never
                // propagates a registration failure to its caller.
                syncErrorHandler.logSyncException(exception);
            }
            return;
        } else {
            Logger.w("PIMContentObserver", "Trying to register ContentObserver without permissions!");
            return;
        }
    }

    @Override
    public final synchronized void restart() {
        // begin() runs in full again after this, so each restart also reports onAppCreated once
        // more.
        contentResolver.unregisterContentObserver(this);
        begin();
    }

    @Override
    public final synchronized void onIntent(Intent intent) {
        String action = intent.getAction();
        // Only the foreground action is acted on; other actions reaching the receiver are ignored.
        if ("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND".equals(action)) {
            syncStatsListener.onAppToForeground();
        }
    }

    @Override
    public final synchronized void onChange(boolean selfChange) {
        // selfChange is ignored, so every change notification counts as one phone book update.
        syncStatsListener.onNativePhoneBookUpdated();
    }
}
