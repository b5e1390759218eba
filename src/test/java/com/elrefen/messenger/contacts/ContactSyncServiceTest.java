package com.elrefen.messenger.contacts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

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
}
