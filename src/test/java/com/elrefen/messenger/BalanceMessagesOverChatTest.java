package com.elrefen.messenger;

import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import appserver.AppServer;
import appserver.ChatServer;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.messenger.transfer.view.TransferActivity;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.data.Jid;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import unnamed.Contact;
import unnamed.ContactEntry;
import unnamed.PhoneNumber;
import unnamed.SyncEndpoint;

/**
 * The balance transfer between two users of the app over the live chat (the API and chat replacements, as
 * ChatActivityLiveChatTest): what the user sends or asks for shows in the user's open chat and reaches the other user;
 * asking a user of the app for balance opens the transfer screen to ask.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BalanceMessagesOverChatTest extends LiveChatTest {

    /** Balance sent from the transfer screen shows in the user's chat and reaches the other user with its amount. */
    @Test
    public void balanceSentToAUserOfTheAppShowsInBothChats() throws Exception {
        try (AppServer server = AppServer.start()) {
            ActivityController<ChatActivity> screen = chatWith(server, "+541155550391", "+541155550392", true);
            try (ChatServer.Inbox ana = chat.listen("541155550392", "other-password")) {
                send("+541155550392", "5");

                await(() -> shown(screen).contains("You sent $5 of balance to +541155550392"));
                assertEquals("+541155550391", next(ana));
                assertEquals("[{\"t\":\"send_balance\",\"balance\":{\"amount\":5,\"currencySymbol\":\"$\",\"precision\":0},"
                        + "\"currencyCode\":\"ARS\"}]", ana.richBody);
            }
        }
    }

    /**
     * The chat bar's "Ask for balance" to a user of the app (the phone book's contact with their user id, its phone
     * verified) opens the transfer screen to ask, not the text message's dialog; the amount asked shows in both chats.
     */
    @Test
    public void askingAUserOfTheAppForBalanceOpensTheRequestAndShowsInBothChats() throws Exception {
        try (AppServer server = AppServer.start()) {
            ActivityController<ChatActivity> screen = chatWith(server, "+541155550393", "+541155550394", true);
            try (ChatServer.Inbox ana = chat.listen("541155550394", "other-password")) {
                screen.get().findViewById(R.id.id_chatbar_send_request_balance).performClick();
                await(() -> screen.get().findViewById(R.id.request_balance_layout).isShown());
                screen.get().findViewById(R.id.request_balance_layout).performClick();

                Intent started = shadowOf(screen.get()).getNextStartedActivity();
                assertNotNull("the transfer screen opens, not the dialog of a number without the app", started);
                assertEquals(TransferActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(TransferNavigator.TransferMode.REQUEST_BALANCE,
                        ((TransferNavigator.TransferArgs) started.getSerializableExtra(TransferNavigator.EXTRA_TRANSFER_ARGS)).transferMode);
                TransferActivity transfer = open(Robolectric.buildActivity(TransferActivity.class, started).setup()).get();
                ((TextView) transfer.findViewById(R.id.amount)).setText("7");
                transfer.findViewById(R.id.send_button).performClick();

                await(() -> shown(screen).contains("You asked +541155550394 for $7 of balance"));
                assertEquals("+541155550393", next(ana));
                assertTrue(ana.richBody, ana.richBody.contains("\"t\":\"request_balance\",\"balance\":{\"amount\":7,"));
            }
        }
    }

    /**
     * Balance sent to a user of the app whose conversation the app doesn't hold yet, in the chat opened by their number
     * (as the start flow opens it): the copy that comes live makes the conversation, whose history then brings the same
     * message, and the line shows once.
     */
    @Test
    public void balanceSentToAUserOfTheAppShowsOnceInTheChatOpenedByTheirNumber() throws Exception {
        try (AppServer server = AppServer.start()) {
            ActivityController<ChatActivity> screen = chatWith(server, "+541155550395", "+541155550396", false);
            List<ChatEvent.HistoryFetched> pages = new ArrayList<>();
            app.getAppComponent().chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
                @Subscribe
                public void historyFetched(ChatEvent.HistoryFetched fetched) {
                    pages.add(fetched);
                }
            });
            send("+541155550396", "3");

            String line = "You sent $3 of balance to +541155550396";
            await(() -> shown(screen).contains(line) && pages.stream().anyMatch(page -> !page.isNewer
                    && page.conversationId.equals(ConversationId.ofUserId("541155550396"))));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(shown(screen).toString(), 1, Collections.frequency(shown(screen), line));
        }
    }

    /** Sends the amount of balance to the other user from the transfer screen, as the chat bar opens it, and confirms. */
    private void send(String other, String amount) throws Exception {
        Intent intent = new Intent(app, TransferActivity.class).putExtra(TransferNavigator.EXTRA_TRANSFER_ARGS,
                new TransferNavigator.TransferArgs(TransferNavigator.TransferMode.SEND_BALANCE, other,
                        TransferNavigator.TransferOrigin.CHAT));
        TransferActivity transfer = open(Robolectric.buildActivity(TransferActivity.class, intent).setup()).get();
        ((TextView) transfer.findViewById(R.id.amount)).setText(amount);
        transfer.findViewById(R.id.send_button).performClick();
        await(() -> transfer.findViewById(R.id.confirm_button) != null);
        transfer.findViewById(R.id.confirm_button).performClick();
    }

    /**
     * The user, with a balance, signed in to the app, in the open chat with the other user, who uses the app (a session
     * of their own phone's app) and is a contact of the phone book as the contacts' sync stores such a user: their phone
     * (its country code) verified, with their user id, their number's digits. Held: the other user has a chat account
     * under that id, the app holds their conversation and the chat is theirs; else the chat is their number's.
     */
    private ActivityController<ChatActivity> chatWith(AppServer server, String user, String other, boolean held) throws Exception {
        server.login.chat = chat;
        chat.history = server.chat;
        JsonObject othersPhone = new JsonObject();
        othersPhone.addProperty("installationId", "others-phone");
        ContactsSyncTest.rpc(server, server.issueTokens(other)[0], "Auth", "getSessionInfo", othersPhone);
        String otherId = other.substring(1);
        if (held) {
            chat.register(otherId, "other-password");
        }
        server.transfer.setBalance(user, 1500, "ARS", 2);
        MessengerAppComponent component = LoginStartTest.logIn(server, user);
        PhoneNumber phone = component.onboardingScreens.get().phoneFactory().fromInternationalNumber(other, true);
        Contact contact = new Contact(component.chatScreens.get().phoneNumberCacheProvider.get()).setLocalId("local" + other)
                .addPhone(new ContactEntry(phone, other, phone.getMsisdn(), true, true, phone.getNumberTypeId(), phone.getType(),
                        phone.getCountryCode().orElse(null), null, null, otherId, SyncEndpoint.EMPTY));
        contact.firstName = "Ana";
        component.chatScreens.get().contactsCacheProvider.get().addContacts(List.of(contact));
        ConversationId id = held ? ConversationId.ofUserId(otherId) : ConversationId.ofMsisdn(otherId);
        if (held) {
            component.chatScreens.get().chatDataManagerProvider.get().getParticipantConversation(id, new Jid(otherId + "@" + chat.host));
        }
        // The screen, once the app's chat is signed in and the conversation's first page (which replaces what it holds) is in.
        boolean[] firstPage = new boolean[1];
        component.chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
            @Subscribe
            public void historyFetched(ChatEvent.HistoryFetched fetched) {
                firstPage[0] |= fetched.conversationId.equals(id) && fetched.isFirstReply;
            }
        });
        ActivityController<ChatActivity> screen = open(Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("extra_chat_conversation_id", id)).setup());
        await(() -> ElrefenXmpp.getInstance() != null && ElrefenXmpp.getInstance().isUsable() && firstPage[0]);
        return screen;
    }

    private <T extends ActivityController<?>> T open(T screen) {
        screens.add(screen);
        return screen;
    }

    private static List<String> shown(ActivityController<ChatActivity> screen) {
        return ContactsSyncTest.texts(screen.get().findViewById(R.id.lv_chat), new ArrayList<>());
    }

    /** The text of the next message that reaches the other user (its rich body then in the inbox's richBody). */
    private static String next(ChatServer.Inbox inbox) throws Exception {
        String received = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && received == null; ) {
            received = inbox.next(250);
        }
        return received;
    }
}
