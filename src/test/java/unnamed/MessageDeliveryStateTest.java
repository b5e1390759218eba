package unnamed;

import static org.junit.Assert.assertEquals;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDeliveryStateTest {

    private static ChatMessage message(boolean fromMe, long millis) {
        return new ChatMessage(new MessageAuthor(fromMe ? "me" : "you", AuthorType.USER), fromMe, "hi",
                DateTimeConverter.formatMillis(millis), "id" + millis);
    }

    private static State state(ChatMessage message) {
        return StateMapper.mapChatMessage(ConversationType.INDIVIDUAL, message, null);
    }

    /** An own message's tick follows the receipts: sending, taken, delivered, read; failures show. */
    @Test
    public void ownMessagesShowTheirReceipts() {
        ChatMessageCollection messages = ChatMessageCollection.create();
        ChatMessage first = message(true, 1000L);
        ChatMessage second = message(true, 2000L);
        ChatMessage incoming = message(false, 1500L);
        messages.add(first);
        messages.add(incoming);
        messages.add(second);
        assertEquals(State.SENDING, state(first));

        first.setDeliveryState((byte) 0);
        second.setDeliveryState((byte) 0);
        assertEquals(State.SENT, state(second));

        messages.markDeliveredUpTo(second.getXmppTimestamp());
        assertEquals(State.DELIVERED, state(first));
        assertEquals(State.DELIVERED, state(second));

        messages.markReadUpTo(incoming.getXmppTimestamp());
        assertEquals(State.READ, state(first));
        assertEquals(State.DELIVERED, state(second));
        assertEquals(State.NONE, state(incoming));

        second.setDeliveryState((byte) -3);
        assertEquals(State.ERROR, state(second));
    }
}
