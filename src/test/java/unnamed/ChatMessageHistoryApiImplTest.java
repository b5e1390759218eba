package unnamed;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import appserver.AppServer;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A conversation's history (ChatMessageHistoryApiImpl behind the chat API) as the chat session loads more of it. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageHistoryApiImplTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** Loading more of an empty conversation brings the messages the server holds for it, oldest first, read. */
    @Test
    public void loadingMoreBringsTheMessagesTheServerHolds() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550041");
            ChatDataManager conversations = component.chatScreens.get().chatDataManagerProvider.get();
            ConversationId id = conversations.createConversationWithParticipants(Jid.forMsisdn("541155550042", "xmpp.example"))
                    .getConversationId();
            server.chat.keep("+541155550041", id.toString(), "u-42", "user", "See you at nine", "m2", "2026-12-16T10:01:00.000Z");
            server.chat.keep("+541155550041", id.toString(), "u-42", "user", "Hello", "m1", "2026-12-16T10:00:00.000Z");

            assertTrue(component.chatScreens.get().chatSessionProvider.get().sendTextMessage(id, ""));
            List<String> bodies = new ArrayList<>();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && bodies.size() < 2; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                bodies.clear();
                for (ChatMessage message : conversations.findConversation(id).get().getMessages()) {
                    bodies.add(message.getBody());
                }
            }

            assertEquals(List.of("Hello", "See you at nine"), bodies);
            ChatMessage first = conversations.findConversation(id).get().getMessages().first();
            assertFalse(first.isFromMe());
            assertEquals("m1", first.getMessageId());
            assertEquals(2, first.getDeliveryState());
        }
    }
}
