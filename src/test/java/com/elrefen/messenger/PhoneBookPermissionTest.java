package com.elrefen.messenger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import unnamed.ContactsPermissions;
import unnamed.PhoneBook;
import unnamed.PhoneBookStorage;

/**
 * The phone book's empty case (EmptyCaseFragment) where the start of a new conversation shows it: signed in without
 * the contacts permissions, its button asks for them.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneBookPermissionTest {

    /** Granted, the device's own phone book becomes the app's (kept as the phone book to sync) and the button is spent. */
    @Test
    public void theEmptyCasesPermissionOnceGrantedMakesTheDevicesPhoneBookTheAppsOwn() throws Exception {
        try (AppServer server = AppServer.start()) {
            StartFlowActivity activity = emptyCase(server, "+541155550044");
            PhoneBookStorage stored = ((MessengerApplication) RuntimeEnvironment.getApplication()).getAppComponent()
                    .contactsScreens.get().phoneBookRepositoryProvider.get().cache;
            assertFalse(stored.loadPhoneBook().isPresent());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            activity.onRequestPermissionsResult(SystemPermissionRequestCode.CONTACTS.getIndex(),
                    ContactsPermissions.CONTACTS_PERMISSIONS, new int[] {PackageManager.PERMISSION_GRANTED,
                            PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

            CreateTicketActivityTest.await(() -> stored.loadPhoneBook().map(PhoneBook::isLocal).orElse(false));
            assertFalse(activity.findViewById(R.id.permit).isEnabled());
        }
    }

    /** Denied, the empty case stays and a message tells the permission is needed. */
    @Test
    public void theEmptyCasesPermissionDeniedShowsTheError() throws Exception {
        try (AppServer server = AppServer.start()) {
            StartFlowActivity activity = emptyCase(server, "+541155550045");
            activity.onRequestPermissionsResult(SystemPermissionRequestCode.CONTACTS.getIndex(),
                    ContactsPermissions.CONTACTS_PERMISSIONS, new int[] {PackageManager.PERMISSION_DENIED,
                            PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

            String error = activity.getString(R.string.sync_contacts_permissions_denied_feedback);
            CreateTicketActivityTest.await(() -> ContactsSyncTest.texts(activity.getWindow().getDecorView(),
                    new ArrayList<>()).contains(error));
            assertTrue(activity.findViewById(R.id.permit).isEnabled());
        }
    }

    /** Cancelled (the system answers with no results), the request counts as denied: the error shows, the button stays. */
    @Test
    public void theEmptyCasesPermissionRequestCancelledShowsTheError() throws Exception {
        try (AppServer server = AppServer.start()) {
            StartFlowActivity activity = emptyCase(server, "+541155551202");
            activity.onRequestPermissionsResult(SystemPermissionRequestCode.CONTACTS.getIndex(), new String[0], new int[0]);

            String error = activity.getString(R.string.sync_contacts_permissions_denied_feedback);
            CreateTicketActivityTest.await(() -> ContactsSyncTest.texts(activity.getWindow().getDecorView(),
                    new ArrayList<>()).contains(error));
            assertTrue(activity.findViewById(R.id.permit).isEnabled());
        }
    }

    /**
     * Signed in without the contacts permissions and with no phone book yet, the start of a new conversation shows
     * the phone book's empty case; its button was tapped and the permissions asked for.
     */
    private static StartFlowActivity emptyCase(AppServer server, String user) throws Exception {
        MessengerApplication app = CreateTicketActivityTest.signedIn(server, user);
        app.getAppComponent().accountManagerProvider.get().enableStorages(user);

        StartFlowActivity activity = Robolectric.buildActivity(StartFlowActivity.class,
                StartFlowActivity.getLaunchIntent(app, StartFlowPickerType.START_CONVERSATION)).setup().get();
        String title = app.getString(R.string.conversation_list_no_phonebook_empty_case_title);
        CreateTicketActivityTest.await(() -> ContactsSyncTest.texts(activity.getWindow().getDecorView(),
                new ArrayList<>()).contains(title));
        activity.findViewById(R.id.permit).performClick();
        assertArrayEquals(ContactsPermissions.CONTACTS_PERMISSIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        return activity;
    }
}
