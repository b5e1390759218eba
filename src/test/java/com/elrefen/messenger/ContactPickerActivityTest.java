package com.elrefen.messenger;

import static com.elrefen.messenger.ContactsSyncTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;
import com.google.gson.JsonObject;
import unnamed.ContactsCache;
import unnamed.ContactsPermissions;

/** The contact picker, as the app component builds it, over the signed-in account's stored contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerActivityTest {
    /**
     * The stored contacts who use the app are listed (Ana; not Bob, who does not use it); picking one enables Next, and
     * Next answers the caller with the picked contacts' user ids.
     */
    @Test
    public void nextAnswersWithTheUserIdsOfThePickedContacts() throws Exception {
        ContactsSyncTest.DeviceContacts.phones.clear();
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+5491112345678", null, 2, 1, 0, 1, "com.google"});
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {2L, "Bob", 0, "+5491187654321", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(ContactsSyncTest.DeviceContacts.class, ContactsContract.AUTHORITY);
        try (AppServer server = AppServer.start()) {
            // Ana's number has a session of the app (a user of it).
            JsonObject anasPhone = new JsonObject();
            anasPhone.addProperty("installationId", "anas-phone");
            rpc(server, server.issueTokens("+5491112345678")[0], "Auth", "getSessionInfo", anasPhone);
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550057");
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            ContactsCache contacts = component.chatScreens.get().contactsCacheProvider.get();
            CreateTicketActivityTest.await(() -> contacts.findContactsByUserId("5491112345678").size() == 1
                    && contacts.getLocalContacts().size() == 2);

            ActivityController<ContactPickerActivity> controller = Robolectric.buildActivity(ContactPickerActivity.class,
                    new Intent(app, ContactPickerActivity.class)).setup();
            ContactPickerActivity activity = controller.get();
            RecyclerView list = activity.findViewById(android.R.id.list);
            Button next = activity.findViewById(R.id.contact_picker_next);
            // The own user and the contacts who don't use the app are left out (user_id NOT IN: a missing id is not in).
            CreateTicketActivityTest.await(() -> names(list).contains("Ana"));
            assertEquals(List.of("Ana"), names(list));
            assertFalse(next.isEnabled());

            row(list, "Ana ").performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(next.isEnabled());
            next.performClick();

            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(List.of("5491112345678"), shadowOf(activity).getResultIntent().getSerializableExtra("selection"));
        }
    }

    /** One JSON-RPC call of the API, as another user's device makes it. */
    private static void rpc(AppServer server, String token, String service, String method, JsonObject params) throws Exception {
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
        assertEquals(200, http.getResponseCode());
    }

    /** The names the list's rows show. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (String text : texts(list, new ArrayList<>())) {
            names.add(text.trim());
        }
        return names;
    }

    /** The list's row that shows the name. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row shows " + name);
    }

}
