package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import unnamed.ChannelListenerAdder;
import unnamed.ContactsPermissions;

/** A change of the device's phone book made while a contacts sync runs (ContactsSyncListenerImpl). */
@RunWith(RobolectricTestRunner.class)
public class PhoneBookChangeDuringSyncTest {
    /** The device's phone book (rows as ContactsSyncTest.DeviceContacts'); afterNextRead runs once, right after a read. */
    public static final class DeviceContacts extends ContentProvider {
        static final List<Object[]> phones = new CopyOnWriteArrayList<>();
        static volatile Runnable afterNextRead;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                phones.forEach(cursor::addRow);
                Runnable after = afterNextRead;
                afterNextRead = null;
                if (after != null) {
                    after.run();
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * A contact added to the device while a sync runs (right after the sync read the device's phone book, so it
     * goes on without the contact and at its end marks the local changes synced) is uploaded by the sync the
     * change starts, with no other change of the phone book.
     */
    @Test
    public void aContactAddedWhileASyncRunsIsUploadedWithoutAnotherChange() throws Exception {
        DeviceContacts.phones.clear();
        DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+5491112345678", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550059");
            List<ContactsSyncState> states = new CopyOnWriteArrayList<>();
            new ChannelListenerAdder(component.chatScreens.get().contactsCacheProvider.get()).onResult(states::add);
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            CreateTicketActivityTest.await(() -> server.contacts.contactNames("+541155550059").size() == 1);
            ContactsScreens contactsScreens = app.getAppComponent().contactsScreens.get();
            assertEquals("done", LoginStartTest.outcome(contactsScreens.syncRestartTask().start()));
            CreateTicketActivityTest.await(() -> ContactsSyncTest.finishedSyncs(states) >= 2);

            // The sync SyncRestartTask starts reads the device's phone book; Bob is added to it then.
            DeviceContacts.afterNextRead = () -> {
                DeviceContacts.phones.add(new Object[] {2L, "Bob", 0, "+5491187654321", null, 2, 1, 0, 1, "com.google"});
                app.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
                // The app hears the change (its events go over the main thread) before this sync goes on to its end.
                mainLooperRan();
                mainLooperRan();
            };
            assertEquals("done", LoginStartTest.outcome(contactsScreens.syncRestartTask().start()));

            CreateTicketActivityTest.await(() -> server.contacts.contactNames("+541155550059").size() == 2);
        } finally {
            DeviceContacts.afterNextRead = null;
        }
    }

    /** Waits, off the main thread, until the main looper has run what was posted to it so far. */
    private static void mainLooperRan() {
        CountDownLatch ran = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(ran::countDown);
        try {
            ran.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
