package com.elrefen.messenger.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;

import com.elrefen.messenger.MessengerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.PreferenceKeys;
import unnamed.SharedPreferenceKey;

/** The contacts sync service, as the app component builds it: in the foreground while it lives, binding the sync adapter. */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncServiceTest {
    @Test
    public void runsInTheForegroundAndBindsTheSyncAdapter() {
        ServiceController<ContactSyncService> controller = Robolectric.buildService(ContactSyncService.class, new Intent()).create();
        ContactSyncService service = controller.get();

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertNotNull(service.onBind(new Intent("android.content.SyncAdapter")));

        controller.destroy();
        assertNull(shadowOf(service.getSystemService(android.app.NotificationManager.class)).getNotification(246));
    }

    /** The account sync runs the contacts task, which reads no contact: it marks the contacts' first permission request as done, and counts no error. */
    @Test
    public void aSyncOfTheDeviceContactsMarksTheFirstPermissionRequestDone() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        SharedPreferenceKey asked = (SharedPreferenceKey) PreferenceKeys.initialPermissionsAlreadyAskedNew;
        ContactSyncService service = Robolectric.buildService(ContactSyncService.class, new Intent()).create().get();
        assertFalse(app.getAppComponent().keyValueStorageProvider.get().getBoolean(asked, false));

        SyncResult result = new SyncResult();
        service.syncAdapterProvider.onPerformSync(new Account("user", "com.elrefen.messenger"), new Bundle(),
                ContactsContract.AUTHORITY, null, result);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && !app.getAppComponent().keyValueStorageProvider.get().getBoolean(asked, false); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(app.getAppComponent().keyValueStorageProvider.get().getBoolean(asked, false));
        assertEquals(0, result.stats.numIoExceptions);
    }
}
