package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.XmppEvent;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.DelegatingEventSink;

/** The chat's services, which the app's start-up tasks initialize (ChatServicesInitializer.initAll). */
@RunWith(RobolectricTestRunner.class)
public class ChatServicesInitializerTest {
    /**
     * After a login, a conversation muted on another device (the server's real-time notification over the chat): the chat
     * core's component, listening since the app started, tells the chat's screens that the conversation's mute changed.
     */
    @Test
    public void aConversationMutedElsewhereReachesTheChatCoreStartedWithTheApp() throws Exception {
        try (AppServer server = AppServer.start()) {
            ChatScreens chat = LoginStartTest.logIn(server, "+541155550021").chatScreens.get();
            List<ConversationId> updated = new CopyOnWriteArrayList<>();
            chat.chatBusProvider.get().onItemAdded(new Object() {
                @Subscribe
                public void onMuteUpdated(ChatEvent.ConversationMuteUpdated event) {
                    updated.add(event.conversationId);
                }
            });

            // As the XMPP stack posts a stanza's notification on the chat's bus, where the app's chat session hears it.
            chat.chatSessionProvider.get();
            new DelegatingEventSink(chat.chatBusProvider.get()).postError(new XmppEvent.NotificationReceived(
                    "{\"ty\":\"conversation_muted\",\"muted\":true,\"isMuted\":true,\"conversationId\":\"1_5491155550000\",\"muteDuration\":3600}"));
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && updated.isEmpty(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            assertEquals(List.of(new ConversationId("1_5491155550000")), updated);
        }
    }
}
