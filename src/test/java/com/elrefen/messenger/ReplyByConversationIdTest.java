package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.xmpp.ElrefenXmpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import appserver.ChatServer;

/**
 * A conversation the app knows only by its id (a notification's quick reply names no more): the app opens it at the
 * address the id gives (ConversationId.toJid, on the chat's domain) and the message reaches the other user there.
 * Logs in to the live chat (prosody).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReplyByConversationIdTest extends LiveChatTest {

    /** The user answers a notification of a conversation the app doesn't hold: the answer reaches the other user. */
    @Test
    public void aReplyToAConversationKnownOnlyByItsIdReachesTheOtherUser() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550044");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !ElrefenXmpp.getInstance().isUsable(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(ElrefenXmpp.getInstance().isUsable());
            ConversationId id = ConversationId.ofUserId("u-45");
            assertFalse(component.chatScreens.get().chatDataManagerProvider.get().isMember(id));
            chat.register("u-45@xmpp." + chat.host, "other-password");

            try (ChatServer.Inbox other = chat.listen("u-45@xmpp." + chat.host, "other-password")) {
                Intent intent = new Intent(app, WearableChatNotificationsReceiver.class).putExtra("extra_conversation_id", id.toString());
                Bundle reply = new Bundle();
                reply.putCharSequence("extra_quick_reply", "te escribo por el id");
                RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder("extra_quick_reply").build()}, intent, reply);
                new WearableChatNotificationsReceiver().onReceive(app, intent);

                String received = null;
                for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && received == null; ) {
                    ShadowLooper.idleMainLooper();
                    received = other.next(250);
                }
                assertEquals("te escribo por el id", received);
            }
        }
    }
}
