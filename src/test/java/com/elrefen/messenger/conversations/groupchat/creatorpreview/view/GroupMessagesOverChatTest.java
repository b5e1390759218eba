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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import appserver.ChatServer;
import unnamed.ContactFilterOptions;
import unnamed.Conversation;

/**
 * A group's messages over the live chat (prosody with the group creation of stubs/server/prosody, whose rooms answer
 * at the users' host, where the app addresses a group by its id): the signed-in user creates a group with a member,
 * the group's conversation screen opens on the group's id, a text sent there reaches the member in the room (the room
 * answers the sender with its receipt, which marks the stored copy sent), and the member's message comes into the
 * group's conversation and shows once in the open screen, as does the sender's own text. Logs in to the live chat (prosody).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GroupMessagesOverChatTest extends LiveChatTest {

    @Test
    public void aTextSentInTheGroupReachesAMemberAndTheMembersTextShows() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            MessengerAppComponent component = logIn(server, "+541155550090");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !ElrefenXmpp.getInstance().isUsable(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(ElrefenXmpp.getInstance().isUsable());
            component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
            addContact("1", "Ana", "5491155550091", "u-ana91");
            String ana = "u-ana91@xmpp." + chat.host;
            chat.register(ana, "ana-password");
            AtomicReference<XmppEvent.GroupCreated> created = new AtomicReference<>();
            component.chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
                @Subscribe
                public void groupCreated(XmppEvent.GroupCreated event) {
                    created.set(event);
                }
            });
            GroupCreatorPreviewActivity creator = Robolectric.buildActivity(GroupCreatorPreviewActivity.class,
                    GroupCreatorPreviewActivity.createIntent(app, "Cordada", new ArrayList<>(List.of("u-ana91")))).setup().get();
            LinearLayout members = creator.findViewById(R.id.group_profile_participants);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && members.getChildCount() < 2; ) {
                Thread.sleep(20);
                ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            }
            shadowOf(creator).clickMenuItem(R.id.action_create_group_create);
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
            // The screen's first (latest) page replaces what the group's conversation holds: the user writes after it.
            // The screen also asks an older page, which may come first, and which adds without replacing.
            Set<ConversationId> firstPages = ConcurrentHashMap.newKeySet();
            component.chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
                @Subscribe
                public void historyFetched(ChatEvent.HistoryFetched fetched) {
                    if (fetched.isFirstReply) {
                        firstPages.add(fetched.conversationId);
                    }
                }
            });
            String room = created.get().jid.getBare();
            // The group is at the users' host, where the app addresses a group known by its id.
            assertEquals(new ConversationId(created.get().conversationId).toJid().getBare(), room);
            ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, opened).setup();
            ChatActivity activity = screen.get();
            Conversation group = component.chatScreens.get().chatDataManagerProvider.get().findByJid(created.get().jid).get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !firstPages.contains(group.getConversationId()); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue("The group's first page came", firstPages.contains(group.getConversationId()));

            try (ChatServer.Inbox member = chat.join(ana, "ana-password", room)) {
                ((EditText) activity.findViewById(R.id.inputbar_edittext)).setText("salimos a las seis");
                activity.findViewById(R.id.inputbar_send_button).performClick();
                assertEquals("salimos a las seis", next(member));
                // The room's answer to the sender: the stored copy is sent (state 0), and the screen shows it.
                assertEquals("salimos a las seis", received(component, created.get().jid, "salimos a las seis", true));
                texts(activity, "salimos a las seis");

                member.say(room, "llevo la cuerda");
                assertEquals("llevo la cuerda", received(component, created.get().jid, "llevo la cuerda", false));
                // The member's text comes after the room's answer to the sender's own: both show once.
                List<String> shown = texts(activity, "llevo la cuerda");
                assertEquals(shown.toString(), 1, shown.stream().filter("llevo la cuerda"::equals).count());
                assertEquals(shown.toString(), 1, shown.stream().filter("salimos a las seis"::equals).count());
            }
            screen.pause().stop().destroy();
        }
    }

    private static String next(ChatServer.Inbox inbox) throws Exception {
        String received = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && received == null; ) {
            ShadowLooper.idleMainLooper();
            received = inbox.next(250);
        }
        return received;
    }

    /**
     * The body of the group conversation's message from another member, or of the user's own once the room's receipt
     * marked it sent, once it came (none: null).
     */
    private static String received(MessengerAppComponent component, Jid group, String expected, boolean mine) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            Conversation conversation = component.chatScreens.get().chatDataManagerProvider.get().findByJid(group).orElse(null);
            for (ChatMessage message : conversation == null ? List.<ChatMessage>of() : new ArrayList<>(conversation.getMessages())) {
                if (message.isFromMe() == mine && (!mine || message.getDeliveryState() == 0) && expected.equals(message.getBody())) {
                    return message.getBody();
                }
            }
        }
        return null;
    }

    /** The texts the screen's message list shows, once it shows the expected one (or after 10 s). */
    private static List<String> texts(ChatActivity activity, String expected) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !texts.contains(expected); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            texts.clear();
            collect(activity.findViewById(R.id.lv_chat), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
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
