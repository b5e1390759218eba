package unnamed;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import appserver.AppServer;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.conversations.muteconversation.MuteBroadcastReceiver;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.xmpp.data.Jid;
import com.squareup.otto.Subscribe;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The chat API (ChatApiImpl) as the app component builds it and the app's jobs reach it. */
@RunWith(RobolectricTestRunner.class)
public class ChatApiImplTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** What the chat core tells on the chat's bus about mutes. */
    public static final class Mutes {
        final List<ChatEvent.ConversationMuted> told = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onMuted(ChatEvent.ConversationMuted muted) {
            told.add(muted);
        }
    }

    /** Muting from a chat's notification mutes the conversation at the server (for ever), and the chat core tells it. */
    @Test
    public void theNotificationsMuteMutesTheConversationAtTheServer() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550031");
            ConversationId id = component.chatScreens.get().chatDataManagerProvider.get()
                    .createConversationWithParticipants(Jid.forMsisdn("541155550032", "xmpp.example")).getConversationId();
            Mutes mutes = new Mutes();
            component.chatScreens.get().chatBusProvider.get().onItemAdded(mutes);

            DataToTrack stats = DataToTrack.create(DataToTrack.Origin.SECONDARY, id);
            stats.action = DataToTrack.Action.MUTE;
            new MuteBroadcastReceiver().onReceive(app,
                    MuteBroadcastReceiver.createMuteConversationExplicitIntent(app, id, stats, MuteOrigin.NOTIFICATION));
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && mutes.told.isEmpty(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            assertEquals(Map.of(id.toString(), 0L), server.chat.mutedBy("+541155550031"));
            assertEquals(1, mutes.told.size());
            assertTrue(mutes.told.get(0).muted);
            assertEquals(id, mutes.told.get(0).conversationId);
        }
    }

    /** A voice message's chunk goes up to the server, which keeps the audio where the message's link points. */
    @Test
    public void aVoiceMessagesChunkIsUploadedAndKeptAtTheServer() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550033");
            ConversationId id = component.chatScreens.get().chatDataManagerProvider.get()
                    .createConversationWithParticipants(Jid.forMsisdn("541155550034", "xmpp.example")).getConversationId();
            byte[] audio = {1, 2, 3, 4, 5};

            component.chatScreens.get().chatApiProvider.get().sendAttachment(id, Instant.now().toString(), audio, 1, true,
                    "user_generated");
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && server.files.isEmpty(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            assertEquals(1, server.files.size());
            assertArrayEquals(audio, server.files.values().iterator().next());
        }
    }
}
