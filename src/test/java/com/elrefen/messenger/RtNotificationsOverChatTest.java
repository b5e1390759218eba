package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.elrefen.xmpp.XmppEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DelegatingEventSink;
import unnamed.SupportChatConversationState;
import unnamed.TicketingNotificationListener;

/** A real-time notification that the server sends over the chat (XmppRtNotificationManager behind the chat session). */
@RunWith(RobolectricTestRunner.class)
public class RtNotificationsOverChatTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A ticket's status changed: the care part's ticketing listeners are told which ticket. */
    @Test
    public void aTicketUpdatedOverTheChatTellsTheTicketingListeners() throws Exception {
        MessengerAppComponent component = app.getAppComponent();
        List<String> changed = new CopyOnWriteArrayList<>();
        component.careScreens.get().ticketingNotificationsProvider.get().addListener(new TicketingNotificationListener() {
            @Override
            public void onTicketStatusChanged(String ticketId) {
                changed.add(ticketId);
            }

            @Override
            public void onTicketCreationFailed(String ticketId, String title) {
            }
        });

        receive(component.chatScreens.get(), "{\"ty\":\"ticketing\",\"ticketId\":\"T-77\",\"title\":\"Router\",\"type\":\"statusChanged\"}");
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && changed.isEmpty(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        assertEquals(List.of("T-77"), changed);
    }

    /** The support chat's queue says the conversation started: the support chat's state is in progress. */
    @Test
    public void aSupportChatThatStartedIsInProgress() throws Exception {
        MessengerAppComponent component = app.getAppComponent();
        List<Object> states = new CopyOnWriteArrayList<>();
        component.mainScreens.get().supportChatRepositoryProvider.get().getStates().subscribe(state -> states.add(state.getRight()));

        receive(component.chatScreens.get(),
                "{\"ty\":\"support_chat\",\"type\":\"queueStatus\",\"payload\":{\"status\":\"started\"}}");
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && states.isEmpty(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        assertSame(SupportChatConversationState.InProgress.INSTANCE, states.get(0));
    }

    /** As the XMPP stack posts a stanza's notification on the chat's bus, where the app's chat session hears it. */
    private static void receive(ChatScreens chat, String notification) {
        chat.chatSessionProvider.get();
        new DelegatingEventSink(chat.chatBusProvider.get()).postError(new XmppEvent.NotificationReceived(notification));
    }
}
