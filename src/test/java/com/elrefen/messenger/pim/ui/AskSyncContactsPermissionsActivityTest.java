package com.elrefen.messenger.pim.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AndroidAccountSessionManager;
import unnamed.Credentials;

/** AskSyncContactsPermissionsActivity, as the app component builds it: asks for the contacts permissions, then closes. */
@RunWith(RobolectricTestRunner.class)
public class AskSyncContactsPermissionsActivityTest {
    /** A signed-in account, as the login leaves it (see GalleryActivityTest): the screen is opened from a chat. */
    private AskSyncContactsPermissionsActivity open() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        app.getAppComponent().accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        app.getAppComponent().credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskSyncContactsPermissionsActivity.class);
        return Robolectric.buildActivity(AskSyncContactsPermissionsActivity.class, intent).setup().get();
    }

    @Test
    public void grantedPermissionsCloseIt() {
        AskSyncContactsPermissionsActivity activity = open();
        assertEquals("Sync your contacts", ((TextView) activity.findViewById(R.id.hubs_screen_text)).getText().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(SystemPermissionRequestCode.CONTACTS.getIndex(), request.requestCode);
        assertFalse(activity.isFinishing());

        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("contacts_permissions_already_asked", false));
    }

    @Test
    public void backOrADenialSaysThePermissionWasDeniedAndClosesIt() {
        AskSyncContactsPermissionsActivity activity = open();
        activity.onBackPressed();

        assertEquals("The contacts permission was denied.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        ShadowToast.reset();
        activity = open();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals("The contacts permission was denied.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
