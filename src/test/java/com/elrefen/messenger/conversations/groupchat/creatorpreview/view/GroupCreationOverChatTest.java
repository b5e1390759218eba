package com.elrefen.messenger.conversations.groupchat.creatorpreview.view;

import static com.elrefen.messenger.LoginStartTest.logIn;
import com.elrefen.messenger.LiveChatTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.LinearLayout;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.Conversation;
import unnamed.ContactFilterOptions;

/**
 * A group's creation finishing over the live chat (prosody with the group creation of stubs/server/prosody): the
 * chat server creates the room and answers, the app hears the group created and holds the group's conversation.
 * Logs in to the live chat (prosody).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GroupCreationOverChatTest extends LiveChatTest {

    /**
     * The signed-in user creates a group with a contact: the chat server answers with the room, the app holds the
     * group's conversation, takes the group's data from the API's groups and opens the group's conversation.
     */
    @Test
    public void aCreatedGroupIsAnsweredByTheChatServerAndItsConversationExists() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            MessengerAppComponent component = logIn(server, "+541155550046");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !ElrefenXmpp.getInstance().isUsable(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(ElrefenXmpp.getInstance().isUsable());
            component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
            addContact("1", "Ana", "5491155550047", "u-ana");
            AtomicReference<XmppEvent.GroupCreated> created = new AtomicReference<>();
            component.chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
                @Subscribe
                public void groupCreated(XmppEvent.GroupCreated event) {
                    created.set(event);
                }
            });
            GroupCreatorPreviewActivity activity = Robolectric.buildActivity(GroupCreatorPreviewActivity.class,
                    GroupCreatorPreviewActivity.createIntent(app, "Climbing", new ArrayList<>(List.of("u-ana")))).setup().get();
            LinearLayout members = activity.findViewById(R.id.group_profile_participants);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && members.getChildCount() < 2; ) {
                Thread.sleep(20);
                ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            }

            // Create is an item of the screen's toolbar menu, as a user taps it.
            android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.action_bar)).getMenu();
            org.junit.Assert.assertTrue(menu.findItem(R.id.action_create_group_create).isVisible());
            menu.performIdentifierAction(R.id.action_create_group_create, 0);
            Conversation group = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && group == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                if (created.get() != null && created.get().success) {
                    group = component.chatScreens.get().chatDataManagerProvider.get().findByJid(created.get().jid).orElse(null);
                }
            }

            assertNotNull(created.get());
            assertTrue(created.get().success);
            assertEquals(new ConversationId(created.get().conversationId).toJid(), created.get().jid);
            assertNotNull(group);
            assertTrue(group.getConversationId().isGroup());
            assertEquals(created.get().conversationId, group.getConversationId().toString());
            // The group's data (the API's groups) completes the creation: the group's conversation screen opens.
            Intent opened = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && opened == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (ChatActivity.class.getName().equals(next.getComponent().getClassName())) {
                        opened = next;
                    }
                }
            }
            assertNotNull(opened);
            assertEquals("Climbing", group.getTitle());
        }
    }

    /** A contact of the signed-in account's address book who is a user of the chat (its user id). */
    private void addContact(String localId, String name, String msisdn, String userId) {
        String database = null;
        for (String name2 : app.databaseList()) {
            if (name2.startsWith("messenger") && name2.endsWith(".db")) {
                database = name2;
            }
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues contact = new ContentValues();
        contact.put("local_id", localId);
        contact.put("first_name", name);
        contact.put("normalized_full_name", name.toLowerCase());
        contact.put("visible", true);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", db.insert("contacts", null, contact));
        phone.put("raw_value", msisdn.substring(2));
        phone.put("msisdn", msisdn);
        phone.put("user_id", userId);
        phone.put("type", 2);
        db.insert("contacts_phones", null, phone);
        db.close();
    }
}
