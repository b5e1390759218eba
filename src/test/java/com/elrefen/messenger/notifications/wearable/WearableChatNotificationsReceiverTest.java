package com.elrefen.messenger.notifications.wearable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChatDataManager;
import unnamed.Conversation;

/** A chat notification's quick reply, as Android delivers it to the receiver the app component injects. */
@RunWith(RobolectricTestRunner.class)
public class WearableChatNotificationsReceiverTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** What the chat tells on its bus about messages it could not hand on. */
    public static final class Pending {
        final List<ChatEvent.MessageMarkedAsPendingToDelivery> told = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onPending(ChatEvent.MessageMarkedAsPendingToDelivery pending) {
            told.add(pending);
        }
    }

    /**
     * A reply to a contact's notification opens the conversation and adds the user's message to it; while the
     * chat is not logged in the message is only marked pending.
     */
    @Test
    public void aQuickReplyOpensTheConversationWithTheUsersMessage() throws Exception {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        ChatDataManager conversations = component.chatScreens.get().chatDataManagerProvider.get();
        ConversationId id = ConversationId.ofMsisdn("34600000003");
        Pending pending = new Pending();
        component.chatScreens.get().chatBusProvider.get().onItemAdded(pending);

        Intent intent = new Intent(app, WearableChatNotificationsReceiver.class).putExtra("extra_conversation_id", id.toString());
        Bundle reply = new Bundle();
        reply.putCharSequence("extra_quick_reply", "On my way");
        RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder("extra_quick_reply").build()}, intent, reply);
        new WearableChatNotificationsReceiver().onReceive(app, intent);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && pending.told.isEmpty(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        assertTrue(conversations.isMember(id));
        Conversation conversation = conversations.findConversation(id).get();
        assertEquals(1, conversation.getMessages().size());
        ChatMessage message = conversation.getMessages().first();
        assertEquals("On my way", message.getBody());
        assertTrue(message.isFromMe());
        assertEquals(1, pending.told.size());
    }
}
