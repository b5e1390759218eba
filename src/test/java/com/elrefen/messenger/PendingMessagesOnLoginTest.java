package com.elrefen.messenger;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.data.Jid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.Conversation;
import unnamed.MessageAuthor;

/**
 * The messages still waiting to go out when the chat signs in (ExpiredMessageCleaner, run by the chat's session on
 * its login): those waiting longer than the session's retry timeout (the server's sendingMessageRetryTimeoutInSeconds)
 * fail, the others are sent again.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PendingMessagesOnLoginTest extends LiveChatTest {

    /** The server's timeout is 60 s: a message pending for 10 s is sent again, one pending for 10 min fails. */
    @Test
    public void onTheChatsLoginAMessagePendingPastTheTimeoutFailsAndAYoungerOneStays() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            MessengerAppComponent component = logIn(server, "+541155550046");
            ConversationId id = ConversationId.ofUserId("+541155550047");
            Conversation conversation = component.chatScreens.get().chatDataManagerProvider.get()
                    .getParticipantConversation(id, new Jid("+541155550047@" + chat.host));
            long now = System.currentTimeMillis();
            ChatMessage young = pending("sigues ahi?", now - 10_000);
            ChatMessage old = pending("hola", now - 600_000);
            conversation.addMessageQuietly(old);
            conversation.addMessageQuietly(young);

            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !old.isFailed(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            assertTrue(ElrefenXmpp.getInstance().isUsable());
            assertEquals(-3, old.getDeliveryState());
            assertFalse(young.isFailed());
        }
    }

    private static ChatMessage pending(String body, long sentTime) {
        ChatMessage message = new ChatMessage(new MessageAuthor("+541155550046", AuthorType.USER), true, body, null,
                "m" + sentTime);
        message.setDeliveryState((byte) -1);
        message.setSentTime(sentTime);
        return message;
    }
}
