package com.elrefen.messenger;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.data.Jid;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import appserver.ChatServer;
import unnamed.Contact;
import unnamed.ContactEntry;
import unnamed.Conversation;
import unnamed.MessageAuthor;
import unnamed.MessageDOToChatMessageMapperFactory;
import unnamed.MessagesRepository;
import unnamed.PhoneNumber;
import unnamed.SyncEndpoint;

/**
 * The open conversation over the live chat (the API and chat replacements, as ChatActivityLiveChatTest): the other
 * user's typing shows in the screen's subtitle, and their read receipt marks the user's sent message read.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatTypingTest extends LiveChatTest {

    /** The other user starts typing (a composing chat state): the open screen's subtitle says so; pausing takes it away. */
    @Test
    public void theOtherUsersTypingShowsInTheOpenScreen() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550080");
            ConversationId id = conversationWith(component, "+541155550081");
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();
            String typing = app.getString(R.string.is_typing_message);

            try (ChatServer.Inbox other = chat.listen("+541155550081", "other-password")) {
                other.stanza(chatState("+541155550080", "composing"));
                waitFor(() -> String.valueOf(activity.getSupportActionBar().getSubtitle()).startsWith(typing));
                assertTrue(String.valueOf(activity.getSupportActionBar().getSubtitle()).startsWith(typing));

                other.stanza(chatState("+541155550080", "paused"));
                waitFor(() -> !String.valueOf(activity.getSupportActionBar().getSubtitle()).startsWith(typing));
                assertTrue(!String.valueOf(activity.getSupportActionBar().getSubtitle()).startsWith(typing));
                // Then the bar shows the contact's number again.
                assertEquals("+541155550081", String.valueOf(activity.getSupportActionBar().getSubtitle()));
            }
            screen.pause().stop().destroy();
        }
    }

    /**
     * The other user reads the text the user sent (the chat's read receipt for its id, stamped as the chat server stamps
     * receipts): the message's stored state turns read.
     */
    @Test
    public void theOtherUsersReadReceiptMarksTheSentMessageRead() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550082");
            ConversationId id = conversationWith(component, "+541155550083");
            Conversation conversation = component.chatScreens.get().chatDataManagerProvider.get().findConversation(id).get();
            // The chat's login sends again each recent message of the conversations (ExpiredMessageCleaner, on a job):
            // the text is written once that is over, or its second copy's "sent" could come after the "read". A message
            // pending for 10 min, which that job fails, tells it is over.
            ChatMessage old = new ChatMessage(new MessageAuthor("+541155550082", AuthorType.USER), true, "hola", null, "m1");
            old.setDeliveryState((byte) -1);
            old.setSentTime(System.currentTimeMillis() - 600_000);
            conversation.addMessageQuietly(old);
            // Held, it also makes the screen's first history page one after its time, which adds to the conversation
            // rather than replacing it (a late page keeps the text the user sends): no wait for lastHistoryFetched.
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();
            waitFor(old::isFailed);

            try (ChatServer.Inbox other = chat.listen("+541155550083", "other-password")) {
                ((EditText) activity.findViewById(R.id.inputbar_edittext)).setText("ya lo leiste?");
                activity.findViewById(R.id.inputbar_send_button).performClick();
                String received = null;
                for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && received == null; ) {
                    ShadowLooper.idleMainLooper();
                    received = other.next(250);
                }
                assertEquals("ya lo leiste?", received);
                // The sent text as the chat's store holds it (it may be stored a moment after it went out).
                ChatMessage[] written = new ChatMessage[1];
                waitFor(() -> {
                    for (ChatMessage next : component.chatScreens.get().chatDataManagerProvider.get().findConversation(id).get()
                            .getMessages()) {
                        written[0] = "ya lo leiste?".equals(next.getBody()) ? next : written[0];
                    }
                    return written[0] != null;
                });
                ChatMessage sent = written[0];
                assertTrue("the sent text is not in the conversation", sent != null);
                assertEquals("ya lo leiste?", sent.getBody());
                // The other user reads it once the server has taken it (a receipt before the server's ack would be
                // followed by that ack's "sent").
                MessagesRepository store = new MessagesRepository(component.chatScreens.get().messageDaoProvider.get(),
                        MessageDOToChatMessageMapperFactory.create().get());
                waitFor(() -> store.getById(sent.getMessageId()).isRight() && StateMapper.mapChatMessage(ConversationType.INDIVIDUAL,
                        store.getById(sent.getMessageId()).getRight(), null) == StateMapper.State.SENT);

                other.stanza("<message to='+541155550082@" + chat.host + "' type='chat'><read xmlns='http://elrefen.com/jabber' id='"
                        + sent.getMessageId() + "' stamp='" + DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .withZone(ZoneOffset.UTC).format(Instant.now()) + "'/></message>");
                // The receipt's new state is stored with the message (the screen reloads it from there).
                waitFor(() -> store.getById(sent.getMessageId()).isRight() && StateMapper.mapChatMessage(ConversationType.INDIVIDUAL,
                        store.getById(sent.getMessageId()).getRight(), null) == StateMapper.State.READ);
                assertTrue("stored: " + store.getById(sent.getMessageId()).isRight(), store.getById(sent.getMessageId()).isRight());
                assertEquals(StateMapper.State.READ,
                        StateMapper.mapChatMessage(ConversationType.INDIVIDUAL, store.getById(sent.getMessageId()).getRight(), null));
            }
            screen.pause().stop().destroy();
        }
    }

    private String chatState(String to, String state) {
        return "<message to='" + to + "@" + chat.host + "' type='chat'><" + state + " xmlns='http://jabber.org/protocol/chatstates'/></message>";
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /** The conversation with another chat user, a phone-book contact (see ChatActivityLiveChatTest). */
    private ConversationId conversationWith(MessengerAppComponent component, String user) {
        chat.register(user, "other-password");
        PhoneNumber phone = component.onboardingScreens.get().phoneFactory().fromInternationalNumber(user, false);
        Contact contact = new Contact(component.chatScreens.get().phoneNumberCacheProvider.get()).setLocalId("local" + user)
                .addPhone(new ContactEntry(phone, user, phone.getMsisdn(), true, true, phone.getNumberTypeId(), phone.getType(),
                        null, null, null, user, SyncEndpoint.EMPTY));
        contact.firstName = "Other";
        component.chatScreens.get().contactsCacheProvider.get().addContacts(List.of(contact));
        ConversationId id = ConversationId.ofUserId(user);
        component.chatScreens.get().chatDataManagerProvider.get().getParticipantConversation(id, new Jid(user + "@" + chat.host));
        return id;
    }

    /** The screen on the conversation, once the app's chat is signed in. */
    private ActivityController<ChatActivity> open(ConversationId id) throws InterruptedException {
        Intent intent = new Intent(app, ChatActivity.class).putExtra("extra_chat_conversation_id", id);
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        screens.add(screen);
        waitFor(() -> ElrefenXmpp.getInstance() != null && ElrefenXmpp.getInstance().isUsable());
        assertTrue(ElrefenXmpp.getInstance().isUsable());
        return screen;
    }
}
