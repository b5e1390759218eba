package com.elrefen.chat.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChatApiListener;
import unnamed.ChatDataManager;
import unnamed.ChatEventFactory;
import unnamed.ChatStateTrackerFactory;
import unnamed.Clock;
import unnamed.ConversationInteractionComponent;
import unnamed.ConversationsRepository;
import unnamed.DeleteConversationHistoryProvider;
import unnamed.JobEventListener;
import unnamed.PendingMessagesRepository;
import unnamed.UndeliveredMessageStore;

/** The chat core starts its components on the buses, takes them off again, and routes what it posts by domain. */
@RunWith(RobolectricTestRunner.class)
public class TChatCoreTest {

    /** A bus that notes what reaches it. */
    static final class Bus implements JobEventListener {
        final List<String> calls = new ArrayList<>();

        private void note(String what, Object item) {
            calls.add(what + " " + item.getClass().getSimpleName());
        }

        @Override public void onItemAdded(Object item) { note("added", item); }
        @Override public void onItemRemoved(Object item) { note("removed", item); }
        @Override public void onItemUpdated(Object item) { note("updated", item); }
        @Override public void onItemSelected(Object item) { note("selected", item); }
        @Override public void onItemDeselected(Object item) { note("deselected", item); }
        @Override public void reset() { calls.add("reset"); }
    }

    private final Bus appBus = new Bus();
    private final Bus chatBus = new Bus();

    private TChatCore core() {
        ConversationsRepository conversations = new ConversationsRepository(null, null);
        ChatDataManager dataManager = new ChatDataManager(null, null, null, conversations, null,
                new PendingMessagesRepository(), new Clock());
        return new TChatCore(null, null, appBus, chatBus, null, ChatStateTrackerFactory.getInstance().get(),
                new Clock(), null, new ChatEventFactory(), () -> null, dataManager,
                () -> new UndeliveredMessageStore(dataManager), new PendingMessagesRepository(), null,
                new DeleteConversationHistoryProvider(dataManager, conversations, ChatStateTrackerFactory.getInstance().get()),
                conversations);
    }

    @Test
    public void startPutsTheComponentsOnTheBusesAndStopTakesThemOff() {
        TChatCore core = core();

        core.startListening();
        assertTrue(chatBus.calls.contains("added ConversationInteractionComponent"));
        assertTrue(chatBus.calls.contains("added ChatApiListener"));
        assertEquals(List.of("added ConversationInteractionComponent"), appBus.calls);

        core.stopListening();
        assertTrue(chatBus.calls.contains("removed ConversationInteractionComponent"));
        assertTrue(chatBus.calls.contains("removed ChatApiListener"));
        assertEquals(List.of("added ConversationInteractionComponent", "removed ConversationInteractionComponent"),
                appBus.calls);
    }

    @Test
    public void aChatEventGoesToTheChatBusOnly() {
        core().post(new ChatEvent.ClearHistory(ConversationId.ofUserId("4711")));

        assertEquals(List.of("deselected ClearHistory"), chatBus.calls);
        assertTrue(appBus.calls.isEmpty());
    }
}
