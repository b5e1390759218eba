package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.ChatScreens;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.xmpp.data.Jid;
import com.squareup.otto.Subscribe;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A conversation that the user closes, as the app's chat session settles it (ConversationEnsureJob). */
@RunWith(RobolectricTestRunner.class)
public class ConversationEnsureJobTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** What the chat tells on its bus about modified conversations. */
    public static final class Modified {
        volatile ConversationId id;
        final Set<ConversationId> all = ConcurrentHashMap.newKeySet();
        final CountDownLatch heard = new CountDownLatch(1);

        @Subscribe
        public void onModified(ChatEvent.ConversationModified modified) {
            id = modified.conversationId;
            all.add(modified.conversationId);
            heard.countDown();
        }
    }

    /** Closing a stored conversation with a contact tells the chat, in the background, that it was modified. */
    @Test
    public void closingAContactsConversationTellsItModified() throws InterruptedException {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        ChatScreens chat = component.chatScreens.get();
        ConversationId id = chat.chatDataManagerProvider.get()
                .createConversationWithParticipants(Jid.forMsisdn("34600000004", "xmpp.example")).getConversationId();
        Modified modified = new Modified();
        chat.chatBusProvider.get().onItemAdded(modified);

        chat.chatSessionProvider.get().closeConversation(id);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && modified.heard.getCount() > 0; ) {
            ShadowLooper.idleMainLooper();
            modified.heard.await(25, TimeUnit.MILLISECONDS);
        }

        assertTrue(modified.heard.getCount() == 0);
        assertEquals(id, modified.id);
    }

    /** Two conversations closed one right after the other are each told modified. */
    @Test
    public void closingTwoConversationsInARowTellsBothModified() throws InterruptedException {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        ChatScreens chat = component.chatScreens.get();
        ConversationId first = chat.chatDataManagerProvider.get()
                .createConversationWithParticipants(Jid.forMsisdn("34600000004", "xmpp.example")).getConversationId();
        ConversationId second = chat.chatDataManagerProvider.get()
                .createConversationWithParticipants(Jid.forMsisdn("34600000005", "xmpp.example")).getConversationId();
        Modified modified = new Modified();
        chat.chatBusProvider.get().onItemAdded(modified);

        chat.chatSessionProvider.get().closeConversation(first);
        chat.chatSessionProvider.get().closeConversation(second);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && modified.all.size() < 2; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        assertEquals(Set.of(first, second), modified.all);
    }
}
