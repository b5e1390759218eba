package com.elrefen.messenger.service.usecase;

import unnamed.SetUpSyncServices;
import unnamed.SyncLifecycle;

/**
 * Sets up the app's sync services for the logged account: the contacts sync's process starts (SyncLifecycle: the
 * device phone book's observer, ContactsContentObserver, registers and tells the sync that the app started). It runs
 * at each login (CallbackTask) and each time the main screen resumes (NavigationPresenter), so the process is
 * restarted: an earlier registration is dropped before the new one.
 */
public final class DefaultSetUpSyncServices implements SetUpSyncServices {
    private final SyncLifecycle contactsSync;

    public DefaultSetUpSyncServices(SyncLifecycle contactsSync) {
        this.contactsSync = contactsSync;
    }

    @Override
    public void execute() {
        contactsSync.restart();
    }
}
