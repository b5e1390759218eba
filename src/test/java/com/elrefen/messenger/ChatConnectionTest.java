package com.elrefen.messenger;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.data.Jid;

import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import appserver.ChatServer;
import unnamed.Conversation;
import unnamed.PingAlarmReceiver;
import unnamed.PingHost;

/**
 * The chat after a real login against the API and chat replacements: once the app is in the foreground (its screens'
 * lifecycle reaches the chat's) its chat connection signs in to the chat server, over TLS, as the account's own user
 * with the session's password (the session info's sid), and another user's message reaches the app's conversations.
 */
@RunWith(RobolectricTestRunner.class)
// The JDK's own TLS, which trusts what the default SSL context trusts (the chat server's certificate).
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatConnectionTest extends LiveChatTest {

    /**
     * Once signed in, another user of the chat server writes to the signed-in user: the message lands in the app's
     * conversation with them, and stays there once the history that the app asks for the new conversation has come
     * (its first page replaces what the conversation held; the chat server keeps what it hands on, see
     * ChatServer.history).
     */
    @Test
    public void afterTheLoginTheChatSignsInAndAnotherUsersMessageReachesTheConversations() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550040");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !ElrefenXmpp.getInstance().isUsable(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(ElrefenXmpp.getInstance().isUsable());
            chat.register("+541155550041", "other-password");
            Jid from = new Jid("+541155550041@" + chat.host);
            // The first (latest) page replaces what the conversation holds; an older page may come before it.
            Set<ConversationId> firstPages = ConcurrentHashMap.newKeySet();
            component.chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
                @Subscribe
                public void historyFetched(ChatEvent.HistoryFetched fetched) {
                    if (fetched.isFirstReply) {
                        firstPages.add(fetched.conversationId);
                    }
                }
            });

            chat.send("+541155550041", "other-password", "+541155550040@" + chat.host, "hola desde el otro lado");

            Conversation conversation = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (conversation == null || !firstPages.contains(conversation.getConversationId())); ) {
                ShadowLooper.idleMainLooper();
                conversation = component.chatScreens.get().chatDataManagerProvider.get().findByJid(from).orElse(null);
                Thread.sleep(25);
            }
            assertNotNull(conversation);
            assertNotNull(conversation.getLastMessage());
            assertEquals("hola desde el otro lado", conversation.getLastMessage().getBody());
        }
    }

    /**
     * Once signed in, the user answers another user's chat notification (its quick reply, in the conversation the app
     * holds with them): the answer goes out over the chat and reaches the other user.
     */
    @Test
    public void aQuickReplyGoesOutOverTheChatToTheOtherUser() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            MessengerAppComponent component = logIn(server, "+541155550042");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !ElrefenXmpp.getInstance().isUsable(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(ElrefenXmpp.getInstance().isUsable());
            chat.register("+541155550043", "other-password");
            ConversationId id = ConversationId.ofUserId("+541155550043");
            component.chatScreens.get().chatDataManagerProvider.get().getParticipantConversation(id, new Jid("+541155550043@" + chat.host));

            try (ChatServer.Inbox other = chat.listen("+541155550043", "other-password")) {
                Intent intent = new Intent(app, WearableChatNotificationsReceiver.class).putExtra("extra_conversation_id", id.toString());
                Bundle reply = new Bundle();
                reply.putCharSequence("extra_quick_reply", "voy para alla");
                RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder("extra_quick_reply").build()}, intent, reply);
                new WearableChatNotificationsReceiver().onReceive(app, intent);

                String received = null;
                for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && received == null; ) {
                    ShadowLooper.idleMainLooper();
                    received = other.next(250);
                }
                assertEquals("voy para alla", received);
            }
        }
    }

    /**
     * With the session's adaptive ping on (its pingConfig), the signed-in chat schedules a ping alarm; when it fires, the
     * ping goes to the chat server and its answer raises the ping interval by a step (15 s to 75 s).
     */
    @Test
    public void theAdaptivePingsAlarmPingsTheChatServerAndItsAnswerRaisesTheInterval() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            JsonObject ping = new JsonObject();
            ping.addProperty("enabled", true);
            ping.addProperty("compressed", true);
            server.login.sessionSettings.add("pingConfig", ping);
            logIn(server, "+541155550044");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
            ShadowAlarmManager.ScheduledAlarm alarm = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && alarm == null; ) {
                ShadowLooper.idleMainLooper();
                alarm = alarms.getNextScheduledAlarm();
                Thread.sleep(25);
            }
            assertNotNull(alarm);
            PingAlarmReceiver receiver = ElrefenXmpp.getInstance().pingAlarmReceiver;

            // The alarm goes off (its intent is delivered as such, as a later reschedule replaces the pending one).
            app.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && receiver.lastPingInterval < 0; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(75, receiver.lastPingInterval);
        }
    }

    /**
     * A ping that the chat server leaves unanswered lowers the interval by a step and caps it there for the network:
     * from 135 s to 55 s, where an answer keeps it once the chat has signed in again, and a later unanswered ping
     * lowers it once more (to 15 s).
     */
    @Test
    public void anUnansweredPingCapsTheIntervalAndALaterOneLowersItAgain() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            JsonObject ping = new JsonObject();
            ping.addProperty("enabled", true);
            ping.addProperty("compressed", true);
            server.login.sessionSettings.add("pingConfig", ping);
            logIn(server, "+541155553045");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
            ShadowAlarmManager.ScheduledAlarm alarm = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && alarm == null; ) {
                ShadowLooper.idleMainLooper();
                alarm = alarms.getNextScheduledAlarm();
                Thread.sleep(25);
            }
            assertNotNull(alarm);
            PingAlarmReceiver receiver = ElrefenXmpp.getInstance().pingAlarmReceiver;
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(75, ping(receiver, intent));
            assertEquals(135, ping(receiver, intent));
            PingHost before = receiver.pingHost;
            chat.pause(true);
            try {
                assertEquals(55, ping(receiver, intent));
            } finally {
                chat.pause(false);
            }
            // The unanswered ping drops the connection; the chat connects again (6 s later) with a new ping manager.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (receiver.pingHost == before || receiver.pingHost.getPingRate() == null
                    || receiver.pingHost.getConnection() == null || !receiver.pingHost.getConnection().isConnected()); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(55, ping(receiver, intent));
            chat.pause(true);
            try {
                assertEquals(15, ping(receiver, intent));
            } finally {
                chat.pause(false);
            }
        }
    }

    /** Fires the ping alarm and returns the interval that its ping sets (-1 if none within 60 s). */
    private int ping(PingAlarmReceiver receiver, Intent alarm) throws InterruptedException {
        receiver.lastPingInterval = -1;
        app.sendBroadcast(alarm);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && receiver.lastPingInterval < 0; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return receiver.lastPingInterval;
    }
}
