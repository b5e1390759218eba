package com.elrefen.messenger.notifications.fcm;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.LiveChatTest;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.xmpp.ElrefenXmpp;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import appserver.AppServer;
import unnamed.ChatDataManager;

/**
 * The push service, as the app component builds it: a chat message's push goes on the chat core's bus, where the
 * signed-in chat session stores it in its conversation (a new one for a sender the app didn't know). Logs in to the
 * live chat (prosody).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FcmIntentServiceChatPushTest extends LiveChatTest {

    @Test
    public void aChatMessagesPushIsStoredInItsConversation() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = chatUsable(server);
            ChatDataManager conversations = component.chatScreens.get().chatDataManagerProvider.get();
            ConversationId id = ConversationId.ofUserId("u-47");
            assertFalse(conversations.isMember(id));

            // The chat server keeps what passed through it: the conversation's history (which the app fetches for a
            // new conversation, and puts in place of what it holds) has the pushed message.
            server.chat.keep("+541155550046", id.toString(), "u-47", "user", "hola por push", "m1", "2026-12-17T05:00:00.000Z");
            FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();
            Bundle push = new Bundle();
            push.putString("conversationId", id.toString());
            push.putString("jid", id.toJid().toString());
            push.putString("conversationType", "1v1");
            push.putString("messageType", "0");
            push.putString("title", "Ana");
            push.putString("lastAuthor", "u-47");
            push.putString("lastAuthorType", "user");
            push.putString("lastPreview", "hola por push");
            service.onMessageReceived(new RemoteMessage(push));

            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !conversations.isMember(id); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(conversations.isMember(id));
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && conversations.getConversation(id).getLastMessage() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals("hola por push", conversations.getConversation(id).getLastMessage().getBody());
        }
    }

    /** A bare number's push (type msisdn) that names no message type is stored as well: a new conversation holds it. */
    @Test
    public void aBareNumbersPushWithNoMessageTypeIsStoredInItsConversation() throws Exception {
        try (AppServer server = AppServer.start()) {
            ChatDataManager conversations = chatUsable(server).chatScreens.get().chatDataManagerProvider.get();
            ConversationId id = ConversationId.ofMsisdn("+541155551201");
            // As above: the history that the app fetches for the new conversation holds the pushed message.
            server.chat.keep("+541155550046", id.toString(), "+541155551201", "msisdn", "hola desde un numero", "m2", "2026-12-17T05:00:00.000Z");
            FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();
            Bundle push = new Bundle();
            push.putString("conversationId", id.toString());
            push.putString("jid", id.toJid().toString());
            push.putString("conversationType", "msisdn");
            push.putString("lastAuthor", "+541155551201");
            push.putString("lastAuthorType", "msisdn");
            push.putString("lastPreview", "hola desde un numero");
            service.onMessageReceived(new RemoteMessage(push));

            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && (!conversations.isMember(id)
                    || conversations.getConversation(id).getLastMessage() == null); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(conversations.isMember(id));
            assertEquals("hola desde un numero", conversations.getConversation(id).getLastMessage().getBody());
        }
    }

    /** A group's push names the group (title) for a group the app didn't know: its notification is titled so. */
    @Test
    public void aGroupsPushShowsItsNotificationUnderTheGroupsName() throws Exception {
        try (AppServer server = AppServer.start()) {
            chatUsable(server);
            FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();
            Bundle push = new Bundle();
            push.putString("conversationId", "1_g-1");
            push.putString("jid", "g-1@muc.chat.example");
            push.putString("conversationType", "group");
            push.putString("messageType", "0");
            push.putString("title", "Friends");
            push.putString("lastAuthor", "u-47");
            push.putString("lastAuthorType", "user");
            push.putString("lastPreview", "hola grupo");
            service.onMessageReceived(new RemoteMessage(push));

            ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && notifications.getAllNotifications().isEmpty(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals("Friends", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        }
    }

    /** Signed in, with the main screen up, once the app's chat connection is usable. */
    private MessengerAppComponent chatUsable(AppServer server) throws Exception {
        server.login.chat = chat;
        MessengerAppComponent component = logIn(server, "+541155550046");
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && !ElrefenXmpp.getInstance().isUsable(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(ElrefenXmpp.getInstance().isUsable());
        return component;
    }
}
