package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import unnamed.ChannelListenerAdder;
import unnamed.ContactFilterOptions;
import unnamed.ContactsCache;
import unnamed.ContactsPermissions;
import unnamed.KeyValueStorage;
import unnamed.PhoneBook;
import unnamed.PreferenceKeys;
import unnamed.SortedContactList;

/** The contacts sync as the app component builds it, over the device's phone book and the signed-in account's store. */
@RunWith(RobolectricTestRunner.class)
public class ContactsSyncTest {
    /** The device's phone book: one row per phone (contact_id, display_name, photo_id, data1, data3, data2, in_visible_group, starred, version, account_type). */
    public static final class DeviceContacts extends ContentProvider {
        static final List<Object[]> phones = new CopyOnWriteArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                phones.forEach(cursor::addRow);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static List<String> storedNames(ContactsCache contacts) {
        SortedContactList list = contacts.search("", new ContactFilterOptions.Builder().build());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.getContact(i).name);
        }
        return names;
    }

    /**
     * Signed in, with the contacts permissions: once the app has been in the foreground the login's sync stores
     * the device's contacts and its listeners hear the contacts it added; SyncWorker2 (it restarts the phone
     * book's observer) starts another sync, which the listeners hear.
     */
    @Test
    public void theLoginsSyncStoresTheDeviceContactsAndSyncWorker2StartsASync() throws Exception {
        DeviceContacts.phones.clear();
        DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+5491112345678", null, 2, 1, 0, 1, "com.google"});
        DeviceContacts.phones.add(new Object[] {2L, "Bob", 0, "+5491187654321", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            ContactsScreens contactsScreens = app.getAppComponent().contactsScreens.get();
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550041");
            ContactsCache contacts = component.chatScreens.get().contactsCacheProvider.get();
            List<ContactsSyncState> states = new CopyOnWriteArrayList<>();
            new ChannelListenerAdder(contacts).onResult(states::add);
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));

            CreateTicketActivityTest.await(() -> storedNames(contacts).equals(List.of("Ana", "Bob")));
            CreateTicketActivityTest.await(() -> states.stream().anyMatch(state ->
                    state.hasChanges() && state.changes.get().addedContacts.equals(Set.of("1", "2"))));

            int heard = states.size();
            assertEquals("done", LoginStartTest.outcome(contactsScreens.syncWorker().start()));

            // The sync it starts is heard from its start (loading, with the contacts already stored) to its end.
            CreateTicketActivityTest.await(() -> states.subList(heard, states.size()).stream().anyMatch(state ->
                    state.state == ContactsSyncState.State.IS_LOADING_BUT_HAS_CONTACTS_ALREADY));
            CreateTicketActivityTest.await(() -> states.subList(heard, states.size()).stream().anyMatch(state ->
                    state.state == ContactsSyncState.State.FINISHED_WITH_CONTACTS));
        }
    }

    /**
     * Without contacts permissions the login's sync shares no contacts: it commits the empty phone book (the empty
     * signature) and keeps the phone book the server answers.
     */
    @Test
    public void withoutContactsPermissionsTheSyncCommitsTheEmptyPhoneBook() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550043");
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));

            KeyValueStorage settings = component.keyValueStorageProvider.get();
            CreateTicketActivityTest.await(() -> settings.getInt(PreferenceKeys.phonebookId, -1) > 0);
            assertEquals(PhoneBook.EMPTY_SIGNATURE, settings.getString(PreferenceKeys.phonebookHash));
        }
    }
}
