package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.data.Jid;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;

import unnamed.ChatSession;
import unnamed.MessageDeletionRequest;
import unnamed.MessageDeletionRequestConversationMessages;
import unnamed.MessageToDelete;

/** The chat engine's session (ElrefenChatImpl behind ChatSessionDelegate), one for the app. */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** The main screen's presenter listens to the app's own session while shown, and leaves it on pause. */
    @Test
    public void theMainScreenResumesAndPausesOnTheAppsSession() {
        MessengerAppComponent component = app.getAppComponent();
        ChatSession session = component.chatScreens.get().chatSessionProvider.get();
        assertSame(session, component.mainScreens.get().chatSessionProvider.get());
        assertSame(session, component.voipScreens.get().chatSessionProvider.get());

        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        controller.pause().stop();
    }

    /**
     * The app's start ran the chat's lifecycle, which initialized the session with the XMPP stack it built: the session's
     * connect (before, a null chat config) starts that stack's thread, which then reports itself prepared.
     */
    @Test
    public void theAppsStartInitializesTheSessionSoAConnectStartsTheXmppStack() {
        ChatSession session = app.getAppComponent().chatScreens.get().chatSessionProvider.get();
        session.connect();
        assertTrue(ElrefenXmpp.getInstance().isAlive());
    }

    /** What the XMPP layer hears on the chat's bus. */
    public static class XmppLayer {
        final List<XmppAction.DeleteMessages> deletions = new CopyOnWriteArrayList<>();
        final CountDownLatch heard = new CountDownLatch(1);

        @Subscribe
        public void onDeleteMessages(XmppAction.DeleteMessages action) {
            deletions.add(action);
            heard.countDown();
        }
    }

    /**
     * Messages deleted for everyone go to the XMPP layer as one request per call, under a fresh code that the
     * session hands back (the deletion's storage keeps the request under it until the server answers).
     */
    @Test
    public void messagesDeletedForEveryoneGoToTheXmppLayerUnderAFreshCode() throws Exception {
        ChatScreens chat = app.getAppComponent().chatScreens.get();
        XmppLayer xmpp = new XmppLayer();
        chat.chatBusProvider.get().onItemAdded(xmpp);
        Jid counterpart = Jid.forMsisdn("34600000002", "xmpp.example");
        MessageDeletionRequest request = new MessageDeletionRequest(List.of(new MessageDeletionRequestConversationMessages(
                counterpart, "2026-12-16T10:00:00.000Z",
                List.of(new MessageToDelete("2026-12-16T09:59:00.000Z", "34600000001", AuthorType.USER)))));

        String code = chat.chatSessionProvider.get().resolveName(request);

        assertTrue(xmpp.heard.await(5, TimeUnit.SECONDS));
        XmppAction.DeleteMessages sent = xmpp.deletions.get(0);
        assertEquals(code, sent.id);
        assertEquals(counterpart, sent.forEveryone.get(0).jid);
        assertEquals("2026-12-16T10:00:00.000Z", sent.forEveryone.get(0).lastEditionTimestamp);
        assertEquals("2026-12-16T09:59:00.000Z", sent.forEveryone.get(0).messages.get(0).timestamp);
        assertNotEquals(code, chat.chatSessionProvider.get().resolveName(request));
    }

    /**
     * Closing a conversation (the session's setMuted, as GroupJoinedHandler calls it for a room that refuses the user)
     * closes it on the server.
     */
    @Test
    public void aClosedConversationIsClosedOnTheServer() throws Exception {
        try (AppServer server = AppServer.start()) {
            ChatScreens chat = LoginStartTest.logIn(server, "+541155550154").chatScreens.get();
            ConversationId id = ConversationId.ofUserId("+541155550155");
            chat.chatDataManagerProvider.get().getParticipantConversation(id, new Jid("+541155550155@chat.example"));

            chat.chatSessionProvider.get().setMuted(id, false);

            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !server.chat.closed.getOrDefault("+541155550154", Set.of()).contains(id.toString()); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(Set.of(id.toString()), server.chat.closed.get("+541155550154"));
        }
    }
}
