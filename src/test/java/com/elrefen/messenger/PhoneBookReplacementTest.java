package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import unnamed.ContactsPermissions;
import unnamed.KeyValueStorage;
import unnamed.PreferenceKeys;

/** The contacts sync notices that the server's phone book is no longer the one the device keeps (PhoneBookChangedChecker). */
@RunWith(RobolectricTestRunner.class)
public class PhoneBookReplacementTest {
    /**
     * The device's phone book is on the server; then another device of the account commits its own in its place. The
     * next change of the device's contacts does not overwrite that one: the sync starts a new phone book on the server
     * (syncStartNewPhoneBook) with the device's contacts, and the app keeps the new one.
     */
    @Test
    public void aPhoneBookAnotherDeviceTookOverIsReplacedByANewOneOnTheNextSync() throws Exception {
        ContactsSyncTest.DeviceContacts.phones.clear();
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+5491112345678", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(ContactsSyncTest.DeviceContacts.class, ContactsContract.AUTHORITY);
        try (AppServer server = AppServer.start()) {
            String user = "+541155550055";
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            MessengerAppComponent component = LoginStartTest.logIn(server, user);
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            KeyValueStorage settings = component.keyValueStorageProvider.get();
            CreateTicketActivityTest.await(() -> server.contacts.contactNames(user).size() == 1
                    && settings.getInt(PreferenceKeys.phonebookId, -1) > 0);
            int first = settings.getInt(PreferenceKeys.phonebookId, -1);

            ContactsSyncTest.anotherDeviceUploadsCarla(server, user);
            assertEquals(Set.of("Carla Diaz"), server.contacts.contactNames(user));

            assertEquals("done", LoginStartTest.outcome(app.getAppComponent().contactsScreens.get().syncRestartTask().start()));
            CreateTicketActivityTest.await(() -> !shadowOf(app.getContentResolver()).getContentObservers(ContactsContract.AUTHORITY_URI).isEmpty());
            ContactsSyncTest.DeviceContacts.phones.add(new Object[] {2L, "Bob", 0, "+5491187654321", null, 2, 1, 0, 1, "com.google"});
            app.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);

            CreateTicketActivityTest.await(() -> server.contacts.contactNames(user).size() == 2
                    && settings.getInt(PreferenceKeys.phonebookId, -1) != first);
            assertEquals(Set.of("Ana ", "Bob "), server.contacts.contactNames(user));
            assertNotEquals(first, settings.getInt(PreferenceKeys.phonebookId, -1));
        }
    }
}
