package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
import com.annimon.stream.Optional;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import unnamed.ChannelListenerAdder;
import unnamed.ChatSession;
import unnamed.ContactFilterOptions;
import unnamed.ContactUpload;
import unnamed.ContactsCache;
import unnamed.ContactsPermissions;
import unnamed.KeyValueStorage;
import unnamed.PhoneBook;
import unnamed.PhoneBookRepository;
import unnamed.PhonePayload;
import unnamed.PreferenceKeys;
import unnamed.SortedContactList;

/** The contacts sync as the app component builds it, over the device's phone book and the signed-in account's store. */
@RunWith(RobolectricTestRunner.class)
public class ContactsSyncTest {
    /** The device's phone book: one row per phone (contact_id, display_name, photo_id, data1, data3, data2, in_visible_group, starred, version, account_type). */
    public static final class DeviceContacts extends ContentProvider {
        public static final List<Object[]> phones = new CopyOnWriteArrayList<>();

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
     * the device's contacts and its listeners hear the contacts it added; SyncRestartTask (it restarts the phone
     * book's observer) starts another sync, which the listeners hear.
     */
    @Test
    public void theLoginsSyncStoresTheDeviceContactsAndSyncRestartTaskStartsASync() throws Exception {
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
            assertEquals("done", LoginStartTest.outcome(contactsScreens.syncRestartTask().start()));

            // The sync it starts is heard from its start (loading, with the contacts already stored) to its end.
            CreateTicketActivityTest.await(() -> states.stream().skip(heard).anyMatch(state ->
                    state.state == ContactsSyncState.State.IS_LOADING_BUT_HAS_CONTACTS_ALREADY));
            CreateTicketActivityTest.await(() -> states.stream().skip(heard).anyMatch(state ->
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

    /**
     * The device's own phone book keeps being uploaded: a contact added to the device after the login's sync
     * reaches the server's phone book with the sync the phone book's change starts (the local path again, not the
     * remote one).
     */
    @Test
    public void aContactAddedAfterTheFirstSyncIsUploadedByTheNextSync() throws Exception {
        DeviceContacts.phones.clear();
        DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+5491112345678", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550049");
            List<ContactsSyncState> states = new CopyOnWriteArrayList<>();
            new ChannelListenerAdder(component.chatScreens.get().contactsCacheProvider.get()).onResult(states::add);
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            CreateTicketActivityTest.await(() -> server.contacts.contactNames("+541155550049").size() == 1);

            // The system's job (SyncRestartTask) watches the device's phone book.
            assertEquals("done", LoginStartTest.outcome(app.getAppComponent().contactsScreens.get().syncRestartTask().start()));
            CreateTicketActivityTest.await(() -> !shadowOf(app.getContentResolver()).getContentObservers(ContactsContract.AUTHORITY_URI).isEmpty());
            // A sync goes on after its upload (commit, metadata) and at its end marks the local changes synced: the
            // contact is added once the login's sync and the one SyncRestartTask starts have ended (each tells it once).
            CreateTicketActivityTest.await(() -> finishedSyncs(states) >= 2);
            DeviceContacts.phones.add(new Object[] {2L, "Bob", 0, "+5491187654321", null, 2, 1, 0, 1, "com.google"});
            app.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);

            CreateTicketActivityTest.await(() -> server.contacts.contactNames("+541155550049").size() == 2);
        }
    }

    /**
     * A contact another device of the account adds to its phone book on the server reaches the app's contacts once
     * that phone book is the one the app uses (saved as the phone book settings save a chosen one): the sync reads its
     * changes (getRemoteContactChanges), with the contact's whole name.
     */
    @Test
    public void aContactAnotherDeviceUploadsReachesTheContactsOnceItsPhoneBookIsChosen() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            ContactsScreens contactsScreens = app.getAppComponent().contactsScreens.get();
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550045");
            List<ContactsSyncState> states = loginsSyncs(component, contactsScreens);
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            KeyValueStorage settings = component.keyValueStorageProvider.get();
            CreateTicketActivityTest.await(() -> settings.getInt(PreferenceKeys.phonebookId, -1) > 0);
            CreateTicketActivityTest.await(() -> finishedSyncs(states) >= 3);
            ContactsCache contacts = component.chatScreens.get().contactsCacheProvider.get();

            anotherDeviceUploadsCarla(server, "+541155550045");

            PhoneBookRepository phoneBooks = contactsScreens.phoneBookRepositoryProvider.get();
            PhoneBook remote = ((Optional<PhoneBook>) LoginStartTest.outcome(phoneBooks.loadPhoneBook())).get();
            assertEquals("done", LoginStartTest.outcome(contactsScreens.phoneBookSaver().savePhoneBookAsync(remote)));
            assertEquals("done", LoginStartTest.outcome(contactsScreens.syncRestartTask().start()));
            CreateTicketActivityTest.await(() -> fullNames(contacts).contains("Carla Diaz"));
        }
    }

    /**
     * A push telling that the phone book changed on the server (FcmIntentService, type "phonebook_changed") starts a
     * sync, which brings the contact another device added to that phone book.
     */
    @Test
    public void aPhoneBookChangePushStartsASyncThatBringsTheServersChanges() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            ContactsScreens contactsScreens = app.getAppComponent().contactsScreens.get();
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550057");
            List<ContactsSyncState> states = loginsSyncs(component, contactsScreens);
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            KeyValueStorage settings = component.keyValueStorageProvider.get();
            CreateTicketActivityTest.await(() -> settings.getInt(PreferenceKeys.phonebookId, -1) > 0);
            CreateTicketActivityTest.await(() -> finishedSyncs(states) >= 3);
            ContactsCache contacts = component.chatScreens.get().contactsCacheProvider.get();
            anotherDeviceUploadsCarla(server, "+541155550057");
            PhoneBook remote = ((Optional<PhoneBook>) LoginStartTest.outcome(contactsScreens.phoneBookRepositoryProvider.get().loadPhoneBook())).get();
            assertEquals("done", LoginStartTest.outcome(contactsScreens.phoneBookSaver().savePhoneBookAsync(remote)));

            Bundle push = new Bundle();
            push.putString("data", "{\"ty\":\"phonebook_changed\",\"phonebookId\":\"" + remote.id + "\"}");
            Robolectric.buildService(FcmIntentService.class, new Intent()).create().get().onMessageReceived(new RemoteMessage(push));
            CreateTicketActivityTest.await(() -> fullNames(contacts).contains("Carla Diaz"));
        }
    }

    /**
     * Signed in where another device's phone book is the account's, the login's sync does not upload the device's
     * own: the start of a new conversation offers the phone books to choose from (the phone book selector, the
     * server's named by its device); the one chosen is kept.
     */
    @Test
    public void aRemotePhoneBookOnTheServerIsOfferedToChooseFrom() throws Exception {
        try (AppServer server = AppServer.start()) {
            anotherDeviceUploadsCarla(server, "+541155550053");
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550053");
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            CreateTicketActivityTest.await(() -> component.phonebookDispatcherProvider.get().phonebook != null);

            // The launcher's splash first, then the start of a new conversation.
            app.getAppComponent().mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                    ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                            method.getReturnType() == boolean.class ? false : null);
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                    .putExtra("extra_main_activity_should_show_animated_splash", false)).setup();
            StartFlowActivity activity = Robolectric.buildActivity(StartFlowActivity.class,
                    StartFlowActivity.getLaunchIntent(app, StartFlowPickerType.START_CONVERSATION)).setup().get();
            CreateTicketActivityTest.await(() -> activity.getSupportFragmentManager().findFragmentByTag("show-phonebook-selector") != null);
            DialogFragment selector = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show-phonebook-selector");
            CreateTicketActivityTest.await(() -> texts(selector.getDialog().getWindow().getDecorView(),
                    new ArrayList<>()).contains("Office tablet"));
            assertEquals(-1, component.keyValueStorageProvider.get().getInt(PreferenceKeys.phonebookId, -1));

            // Chosen (its row, then OK), that phone book becomes the one the app keeps and syncs.
            PhoneBookRepository phoneBooks = app.getAppComponent().contactsScreens.get().phoneBookRepositoryProvider.get();
            assertEquals(false, phoneBooks.cache.loadPhoneBook().isPresent());
            RecyclerView rows = selector.getDialog().findViewById(R.id.items);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i), new ArrayList<>()).contains("Office tablet")) {
                    rows.getChildAt(i).performClick();
                }
            }
            ((AlertDialog) selector.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            CreateTicketActivityTest.await(() -> phoneBooks.cache.loadPhoneBook().map(book -> book.name).orElse("").equals("Office tablet"));
        }
    }

    /**
     * The sync brings the contacts' metadata (MetadataSyncInteractor, getContactMetadataChanges): a contact whose
     * number belongs to another user of the app gets that user's id, by which the app finds it.
     */
    @Test
    public void theSyncMarksTheContactsWhoUseTheApp() throws Exception {
        DeviceContacts.phones.clear();
        DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+5491112345678", null, 2, 1, 0, 1, "com.google"});
        DeviceContacts.phones.add(new Object[] {2L, "Bob", 0, "+5491187654321", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        try (AppServer server = AppServer.start()) {
            JsonObject anasPhone = new JsonObject();
            anasPhone.addProperty("installationId", "anas-phone");
            rpc(server, server.issueTokens("+5491112345678")[0], "Auth", "getSessionInfo", anasPhone);
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550051");
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            ContactsCache contacts = component.chatScreens.get().contactsCacheProvider.get();

            CreateTicketActivityTest.await(() -> contacts.findContactsByUserId("5491112345678").size() == 1);
            assertEquals("Ana", contacts.findContactsByUserId("5491112345678").iterator().next().firstName);
        }
    }

    /**
     * A stored remote phone book the server does not know (error -404, phone book not found) is dropped by the next sync,
     * with the contacts and the page tokens, instead of keeping the page to retry.
     */
    @Test
    public void aPhoneBookTheServerDoesNotKnowIsDroppedByTheNextSync() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            ContactsScreens contactsScreens = app.getAppComponent().contactsScreens.get();
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550047");
            List<ContactsSyncState> states = new CopyOnWriteArrayList<>();
            new ChannelListenerAdder(component.chatScreens.get().contactsCacheProvider.get()).onResult(states::add);
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            KeyValueStorage settings = component.keyValueStorageProvider.get();
            CreateTicketActivityTest.await(() -> settings.getInt(PreferenceKeys.phonebookId, -1) > 0);
            // The login's sync saves the phone book's settings up to its end: they are changed after it.
            CreateTicketActivityTest.await(() -> finishedSyncs(states) >= 1);
            settings.putInt(PreferenceKeys.phonebookId, 999);
            settings.putBoolean(PreferenceKeys.isLocalPhonebook, false);

            assertEquals("done", LoginStartTest.outcome(contactsScreens.syncRestartTask().start()));
            CreateTicketActivityTest.await(() -> settings.getInt(PreferenceKeys.phonebookId, -1) != 999);
            assertEquals(null, settings.getString(PreferenceKeys.CONTACT_METADATA_PENDING_PAGE));
        }
    }

    /**
     * The sync states heard from a login on. The login starts three syncs once the app is in the foreground: its own
     * (onLogin), the sync services' set-up's (the phone book's observer's begin, onAppCreated) and the foreground's,
     * which that observer hears (built here, so before the foreground comes even if the login's set-up runs later). A
     * sync still running when another device changes the phone book replaces the phone book (PhoneBookChangedChecker)
     * after a phone book is chosen: the tests that change it wait for the three to end.
     */
    static List<ContactsSyncState> loginsSyncs(MessengerAppComponent component, ContactsScreens contactsScreens) {
        List<ContactsSyncState> states = new CopyOnWriteArrayList<>();
        new ChannelListenerAdder(component.chatScreens.get().contactsCacheProvider.get()).onResult(states::add);
        contactsScreens.contentObserverProvider.get();
        return states;
    }

    /**
     * How many syncs have told their end: once each, with or without contacts and without changes (the local sync's
     * own finished state carries the changes it made).
     */
    static long finishedSyncs(List<ContactsSyncState> states) {
        return states.stream().filter(state -> !state.changes.isPresent() && (state.state == ContactsSyncState.State.FINISHED_WITH_CONTACTS
                || state.state == ContactsSyncState.State.FINISHED_AND_EMPTY)).count();
    }

    /** Another device of the user uploads its phone book (Carla Diaz) to the server and commits it. */
    static void anotherDeviceUploadsCarla(AppServer server, String user) throws Exception {
        String token = server.issueTokens(user)[0];
        JsonObject start = new JsonObject();
        start.addProperty("phoneBookHash", "h2");
        int sync = rpc(server, token, "syncStartCurrentPhoneBook", start).getAsJsonObject().getAsJsonObject("sync").get("id").getAsInt();
        JsonObject diff = new JsonObject();
        diff.addProperty("syncId", sync);
        JsonObject hash = new JsonObject();
        hash.addProperty("localId", "7");
        hash.addProperty("hash", "c");
        JsonArray hashes = new JsonArray();
        hashes.add(hash);
        diff.add("hashes", hashes);
        rpc(server, token, "syncDiff", diff);
        JsonObject upload = new JsonObject();
        upload.addProperty("syncId", sync);
        JsonArray uploads = new JsonArray();
        uploads.add(new Gson().toJsonTree(new ContactUpload("7", "Carla", null, "Diaz", null, null, "c",
                List.of(new PhonePayload("+5491133334444", 2, null)))));
        upload.add("contacts", uploads);
        rpc(server, token, "syncUpload", upload);
        JsonObject commit = new JsonObject();
        commit.addProperty("syncId", sync);
        commit.addProperty("hash", "h2");
        JsonObject device = new JsonObject();
        device.addProperty("name", "Office tablet");
        commit.add("device", device);
        rpc(server, token, "syncCommit", commit);
    }

    /** The texts shown under a view. */
    public static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    static List<String> fullNames(ContactsCache contacts) {
        SortedContactList list = contacts.search("", new ContactFilterOptions.Builder().build());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.getContact(i).getFullName());
        }
        return names;
    }

    /** One JSON-RPC call of the Contacts API (or another service's), as another device or user makes it; its result. */
    private static JsonElement rpc(AppServer server, String token, String method, JsonObject params) throws Exception {
        return rpc(server, token, "Contacts", method, params);
    }

    static JsonElement rpc(AppServer server, String token, String service, String method, JsonObject params) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.apiUrl() + "/" + service + "/v3").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + token);
        JsonObject request = new JsonObject();
        request.addProperty("jsonrpc", "2.0");
        request.addProperty("id", 1);
        request.addProperty("method", method);
        request.add("params", params);
        try (OutputStream out = http.getOutputStream()) {
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(method + ": " + answer, false, answer.has("error"));
        return answer.get("result");
    }
}
