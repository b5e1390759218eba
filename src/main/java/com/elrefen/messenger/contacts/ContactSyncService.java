/*
 * Runs as an Android service that answers bind requests with the binder of an injected sync
 * adapter. Its dependencies come from the injector that createInjector returns, and it calls
 * showNotification when created and cancelNotification when destroyed.
 */
package com.elrefen.messenger.contacts;

import android.content.Intent;
import android.os.IBinder;

import unnamed.ActivityComponentFactory;
import unnamed.Callback;
import unnamed.ContactSyncAdapter;
import unnamed.InjectedService;

public class ContactSyncService extends InjectedService {

    /**
     * Must be assigned before onBind runs, because onBind dereferences it without a null check.
     */
    public ContactSyncAdapter syncAdapterProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        showNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNotification();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapterProvider.getSyncAdapterBinder();
    }

    @Override
    public final Callback<? extends InjectedService> createInjector(ActivityComponentFactory factory) {
        return factory.contactSyncServiceBuilder();
    }

    public interface ContactSyncInjector extends Callback<ContactSyncService> {
    }
}
