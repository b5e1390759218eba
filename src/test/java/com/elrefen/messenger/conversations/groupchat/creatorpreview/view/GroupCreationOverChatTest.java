package com.elrefen.messenger.conversations.groupchat.creatorpreview.view;

import static com.elrefen.messenger.LoginStartTest.logIn;
import com.elrefen.messenger.LiveChatTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.LinearLayout;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;
import android.view.View;
import com.elrefen.messenger.ChatsTabLiveChatTest;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.ui.activity.MainExploreTabTest;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.data.message.ChatMessage;
import unnamed.MessageAuthor;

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

    /**
     * Leave group in a group row's options (the Chats tab), then Leave in its dialog: the chat server takes the user out
     * of the group (its groups no longer list the user in it) and the app holds the group left, so the row's options
     * offer only Delete. Cancel keeps the group as it was.
     */
    @Test
    public void leaveGroupInARowsOptionsTakesTheUserOutOfTheGroupAndCancelKeepsIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            MessengerAppComponent component = logIn(server, "+541155550049");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !ElrefenXmpp.getInstance().isUsable(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
            addContact("1", "Ana", "5491155550047", "u-ana");
            Jid climbing = create(component, "Climbing", "hola grupo");
            ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class, new Intent(app,
                    MainActivity.class).setAction("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS")).setup();
            screens.add(tab);
            View window = tab.get().getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(window, "hola grupo") != null);

            assertEquals(List.of("Mute", "Leave group"), ChatsTabLiveChatTest.options(window, "hola grupo"));
            ChatsTabLiveChatTest.tap(ShadowDialog.getLatestDialog(), "Leave group");
            ChatsTabLiveChatTest.tap(ShadowDialog.getLatestDialog(), "Cancel");
            assertEquals(List.of("Mute", "Leave group"), ChatsTabLiveChatTest.options(window, "hola grupo"));
            assertTrue(chat.groups().stream().noneMatch(line -> line.contains("\"left\"")));
            ChatsTabLiveChatTest.tap(ShadowDialog.getLatestDialog(), "Leave group");
            ChatsTabLiveChatTest.tap(ShadowDialog.getLatestDialog(), "Leave");
            CreateTicketActivityTest.await(() -> {
                boolean left = ChatsTabLiveChatTest.options(window, "hola grupo").equals(List.of("Delete"));
                ShadowDialog.getLatestDialog().dismiss();
                return left;
            });

            // The chat server's groups: the user left this one.
            assertTrue(chat.groups().stream().anyMatch(line -> line.contains("\"jid\":\"" + climbing.getBare() + "\"")
                    && line.contains("\"left\":\"+541155550049\"")));
        }
    }

    /**
     * A created group's title opens its profile, which lists the group's members once the app is in the group's room
     * (it writes to the room as the chat goes to the background); a user the owner adds there (Add participants' choice)
     * becomes a member of the room, which tells it, and is listed too.
     */
    @Test
    public void aCreatedGroupsProfileListsItsMembersAndOneAddedThere() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            MessengerAppComponent component = logIn(server, "+541155550198");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            CreateTicketActivityTest.await(() -> ElrefenXmpp.getInstance().isUsable());
            component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
            addContact("1", "Ana", "5491155550047", "u-ana");
            addContact("2", "Beto", "5491155550048", "u-beto");
            Jid climbing = create(component, "Climbing", "hola grupo");
            ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class)
                    .putExtra("extra_chat_conversation_id", component.chatScreens.get().chatDataManagerProvider.get()
                            .findByJid(climbing).get().getConversationId())).setup();
            screens.add(chatScreen);
            View bar = chatScreen.get().findViewById(R.id.action_bar);
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(bar, "Climbing") != null);

            MainExploreTabTest.withText(bar, "Climbing").performClick();
            Intent opened = shadowOf(chatScreen.get()).getNextStartedActivity();
            chatScreen.pause().stop();
            ActivityController<GroupProfileActivity> profile = Robolectric.buildActivity(GroupProfileActivity.class, opened).setup();
            screens.add(profile);
            LinearLayout members = profile.get().findViewById(R.id.group_profile_participants);
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(members, "Ana ") != null);
            profile.get().onActivityResult(9, Activity.RESULT_OK, new Intent().putExtra("selection", new ArrayList<>(List.of("u-beto"))));

            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(members, "Beto ") != null);
        }
    }

    /** Creates the group with Ana through its preview's Create, with Ana's text in it: the group's room. */
    private Jid create(MessengerAppComponent component, String name, String text) throws Exception {
        AtomicReference<XmppEvent.GroupCreated> created = new AtomicReference<>();
        Object listener = new Object() {
            @Subscribe
            public void groupCreated(XmppEvent.GroupCreated event) {
                created.set(event);
            }
        };
        component.chatScreens.get().chatBusProvider.get().onItemAdded(listener);
        GroupCreatorPreviewActivity activity = Robolectric.buildActivity(GroupCreatorPreviewActivity.class,
                GroupCreatorPreviewActivity.createIntent(app, name, new ArrayList<>(List.of("u-ana")))).setup().get();
        LinearLayout members = activity.findViewById(R.id.group_profile_participants);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && members.getChildCount() < 2; ) {
            Thread.sleep(20);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
        ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.action_bar)).getMenu()
                .performIdentifierAction(R.id.action_create_group_create, 0);
        // The creation ends as the group's data comes: its conversation screen opens.
        boolean opened = false;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !opened; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                opened |= ChatActivity.class.getName().equals(next.getComponent().getClassName());
            }
        }
        assertTrue(opened);
        component.chatScreens.get().chatBusProvider.get().onItemRemoved(listener);
        component.chatScreens.get().chatDataManagerProvider.get().findByJid(created.get().jid).get()
                .addMessage(new ChatMessage(new MessageAuthor("u-ana", AuthorType.USER), false, text, null, "m-" + name));
        return created.get().jid;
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
