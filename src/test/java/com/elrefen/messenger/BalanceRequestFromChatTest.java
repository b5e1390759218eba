package com.elrefen.messenger;

import static com.elrefen.messenger.LoginStartTest.outcome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import appserver.AppServer;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.xmpp.data.Jid;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.messenger.transfer.view.TransferActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Contact;
import unnamed.FragmentTransferBinding;
import unnamed.ContactEntry;
import unnamed.ContactsPermissions;
import unnamed.LoginRepository;
import unnamed.PhoneNumber;
import unnamed.SyncEndpoint;
import unnamed.TransferConfirmationFragment;
import unnamed.TransferConfirmationViewModel;

/**
 * The chat bar's balance action in a conversation with a number: its panel loads the user's balance for that number,
 * and asking for balance (the number has no app) sends the request to the server from the request dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceRequestFromChatTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    @Test
    public void askingForBalanceFromTheChatBarPanelReachesTheServer() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.transfer.setBalance("+541155550081", 1500, "ARS", 2);
            MessengerAppComponent component = logIn(server, "+541155550081");
            // The other one is a contact of the phone book without the app (no user id, the number not verified).
            ConversationId id = conversationWith(component, "541155550082", null);
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();

            View balanceAction = activity.findViewById(R.id.id_chatbar_send_request_balance);
            assertNotNull("the chat bar's balance action", balanceAction);
            balanceAction.performClick();
            // The panel asks for the balance (its actions hide meanwhile) and shows them once it came.
            waitFor(() -> !server.transfer.checks.isEmpty());
            View request = activity.findViewById(R.id.request_balance_layout);
            waitFor(request::isShown);
            request.performClick();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("RequestBalanceDialogFragment") != null);
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RequestBalanceDialogFragment");
            dialog.getDialog().findViewById(android.R.id.button1).performClick();
            waitFor(() -> !server.transfer.requests.isEmpty());

            assertEquals(1, server.transfer.requests.size());
            assertEquals("+541155550081", server.transfer.requests.get(0).user);
            assertEquals("541155550082", server.transfer.requests.get(0).recipient);
            screen.pause().stop().destroy();
        }
    }

    /**
     * A plain chat of a user with a balance: the session the replacement hands over turns the bar's balance action on
     * (no settings given by the test), and the balance panel's send opens the transfer screen for the other number.
     */
    @Test
    public void aUserWithABalanceOpensTheTransferFromAPlainChatsBar() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.transfer.setBalance("+541155550151", 1500, "ARS", 2);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550151");
            ActivityController<ChatActivity> screen = open(conversationWith(component, "541155550152", null));
            ChatActivity activity = screen.get();

            View balanceAction = activity.findViewById(R.id.id_chatbar_send_request_balance);
            assertNotNull("the chat bar's balance action", balanceAction);
            balanceAction.performClick();
            waitFor(() -> !server.transfer.checks.isEmpty());
            View send = activity.findViewById(R.id.send_balance_layout);
            waitFor(send::isShown);
            send.performClick();

            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(TransferActivity.class.getName(), started.getComponent().getClassName());
            TransferNavigator.TransferArgs args = (TransferNavigator.TransferArgs) started.getSerializableExtra(TransferNavigator.EXTRA_TRANSFER_ARGS);
            assertEquals(TransferNavigator.TransferMode.SEND_BALANCE, args.transferMode);
            assertEquals("541155550152", args.recipient);
            screen.pause().stop().destroy();
        }
    }

    /**
     * A contact of the device's phone book, stored by the app's contacts sync (its number as the phone book writes it, with
     * "+"), is the one of the chat with its number: the chat shows its name, and the balance panel's send opens the transfer
     * screen for that number.
     */
    @Test
    public void aSyncedPhoneBookContactsChatShowsItsNameAndOpensTheTransfer() throws Exception {
        ContactsSyncTest.DeviceContacts.phones.clear();
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+541155550172", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(ContactsSyncTest.DeviceContacts.class, ContactsContract.AUTHORITY);
        Shadows.shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
        try (AppServer server = AppServer.start()) {
            server.transfer.setBalance("+541155550171", 1500, "ARS", 2);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550171");
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            waitFor(() -> ContactsSyncTest.storedNames(component.chatScreens.get().contactsCacheProvider.get()).equals(List.of("Ana")));
            ConversationId id = component.chatScreens.get().chatDataManagerProvider.get()
                    .createConversationWithParticipants(Jid.forMsisdn("541155550172", "xmpp.example")).getConversationId();
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();
            // The header is bound once the participant is loaded, off the main thread.
            waitFor(() -> ContactsSyncTest.texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("Ana"));
            List<String> texts = ContactsSyncTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
            assertTrue(texts.toString(), texts.contains("Ana") && !texts.contains("Add contact"));

            activity.findViewById(R.id.id_chatbar_send_request_balance).performClick();
            View send = activity.findViewById(R.id.send_balance_layout);
            waitFor(() -> !server.transfer.checks.isEmpty() && send.isShown());
            send.performClick();

            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(TransferActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("+541155550172", ((TransferNavigator.TransferArgs) started.getSerializableExtra(TransferNavigator.EXTRA_TRANSFER_ARGS)).recipient);
            // The transfer screen's avatar is the contact's (its initial), not the number's.
            ActivityController<TransferActivity> transfer = Robolectric.buildActivity(TransferActivity.class, started).setup();
            FragmentTransferBinding binding = DataBindingUtil.findBinding(transfer.get().findViewById(R.id.avatar));
            waitFor(() -> binding.getViewModel().avatar.get() != null);
            assertEquals("A", binding.getViewModel().avatar.get().getPlaceholder().getText());
            transfer.pause().stop().destroy();
            screen.pause().stop().destroy();
        }
    }

    /**
     * Balance sent from the send-balance start flow to a phone-book contact who uses the app (the sync gives its only
     * phone as its primary one): its chat bar's send opens the transfer for its number, and the amount reaches the server.
     */
    @Test
    public void balanceSentFromTheStartFlowToAContactWhoUsesTheAppGoes() throws Exception {
        ContactsSyncTest.DeviceContacts.phones.clear();
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+541155550182", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(ContactsSyncTest.DeviceContacts.class, ContactsContract.AUTHORITY);
        Shadows.shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
        try (AppServer server = AppServer.start()) {
            JsonObject anasPhone = new JsonObject();
            anasPhone.addProperty("installationId", "anas-phone");
            ContactsSyncTest.rpc(server, server.issueTokens("+541155550182")[0], "Auth", "getSessionInfo", anasPhone);
            server.transfer.setBalance("+541155550181", 1500, "ARS", 2);
            MessengerAppComponent component = logIn(server, "+541155550181");
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            waitFor(() -> component.chatScreens.get().contactsCacheProvider.get().findContactsByUserId("541155550182").size() == 1);
            // The app holds Ana's own conversation (as once she has written), which her number's chat is merged with.
            component.chatScreens.get().chatDataManagerProvider.get().getParticipantConversation(
                    ConversationId.ofUserId("541155550182"), new Jid("541155550182@xmpp.example"));
            ActivityController<StartFlowActivity> flow = Robolectric.buildActivity(StartFlowActivity.class,
                    StartFlowActivity.getLaunchIntent(app, StartFlowPickerType.SEND_BALANCE)).setup();
            RecyclerView rows = flow.get().findViewById(android.R.id.list);
            waitFor(() -> rows.getChildCount() > 0 && ContactsSyncTest.texts(rows, new ArrayList<>()).contains("Ana "));
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (ContactsSyncTest.texts(rows.getChildAt(i), new ArrayList<>()).contains("Ana ")) {
                    rows.getChildAt(i).performClick();
                }
            }
            ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
                    Shadows.shadowOf(flow.get()).getNextStartedActivity()).setup();
            ChatActivity activity = screen.get();
            activity.findViewById(R.id.id_chatbar_send_request_balance).performClick();
            View send = activity.findViewById(R.id.send_balance_layout);
            waitFor(() -> !server.transfer.checks.isEmpty() && send.isShown());
            send.performClick();

            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull("the transfer opens, not the feedback", started);
            ActivityController<TransferActivity> transfer = Robolectric.buildActivity(TransferActivity.class, started).setup();
            ((TextView) transfer.get().findViewById(R.id.amount)).setText("5");
            transfer.get().findViewById(R.id.send_button).performClick();
            waitFor(() -> transfer.get().findViewById(R.id.confirm_button) != null);
            transfer.get().findViewById(R.id.confirm_button).performClick();
            waitFor(() -> !server.transfer.transfers.isEmpty());
            assertEquals(1, server.transfer.transfers.size());
            assertEquals("+541155550182", server.transfer.transfers.get(0).recipient);
            assertEquals("{\"amount\":5,\"currency\":\"ARS\",\"exponent\":0}", server.transfer.transfers.get(0).amount.toString());
            transfer.pause().stop().destroy();
            screen.pause().stop().destroy();
            flow.pause().stop().destroy();
        }
    }

    /** The balance panel left open shows its actions again when the chat comes back to the front (its mode re-applied). */
    @Test
    public void theBalancePanelStaysWhenTheChatComesBack() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.transfer.setBalance("+541155550161", 1500, "ARS", 2);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550161");
            ActivityController<ChatActivity> screen = open(conversationWith(component, "541155550162", null));
            ChatActivity activity = screen.get();
            activity.findViewById(R.id.id_chatbar_send_request_balance).performClick();
            View send = activity.findViewById(R.id.send_balance_layout);
            waitFor(() -> !server.transfer.checks.isEmpty() && send.isShown());

            screen.pause().stop().restart().start().resume();
            waitFor(() -> server.transfer.checks.size() > 1 && send.isShown());

            assertTrue("the balance panel's send", send.isShown());
            screen.pause().stop().destroy();
        }
    }

    /** A request for balance from the other one shows with its buttons; accepting opens the transfer screen to send it. */
    @Test
    public void acceptingARequestForBalanceOpensTheTransferToSendIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550091");
            ConversationId id = conversationWith(component, "541155550092", "u-92");
            server.chat.keep("+541155550091", id.toString(), "u-92", "user", "Can you send me balance?", "m1",
                    "2026-12-16T10:00:00.000Z", balanceChunk("request_balance", 500));
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();

            waitFor(() -> activity.findViewById(R.id.accept) != null && activity.findViewById(R.id.accept).isShown());
            activity.findViewById(R.id.accept).performClick();

            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(TransferActivity.class.getName(), started.getComponent().getClassName());
            TransferNavigator.TransferArgs args = (TransferNavigator.TransferArgs) started.getSerializableExtra(TransferNavigator.EXTRA_TRANSFER_ARGS);
            assertEquals(TransferNavigator.TransferMode.SEND_BALANCE, args.transferMode);
            assertEquals("541155550092", args.recipient);
            screen.pause().stop().destroy();
        }
    }

    /**
     * The transfer screen's send: the typed amount goes to the confirmation, whose confirm sends it to the server
     * (whole units, in the session's transfer currency); the server takes it from the balance and the screen closes.
     */
    @Test
    public void balanceSentFromTheTransferScreenReachesTheServer() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.transfer.setBalance("+541155550121", 1500, "ARS", 2);
            logIn(server, "+541155550121");
            ActivityController<TransferActivity> screen = openTransfer("541155550122");
            TransferActivity activity = screen.get();

            ((TextView) activity.findViewById(R.id.amount)).setText("5");
            activity.findViewById(R.id.send_button).performClick();
            waitFor(() -> activity.findViewById(R.id.confirm_button) != null);
            // The confirmation names the amount, who sends to whom, and the total with the session's cost.
            TransferConfirmationViewModel confirmation = ((TransferConfirmationFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container)).viewModel;
            waitFor(() -> confirmation.title.get() != null);
            assertEquals("You send $5", confirmation.title.get());
            assertEquals("You", confirmation.fromName.get());
            assertEquals("541155550122", confirmation.toName.get());
            assertEquals("Total: $5.5", confirmation.resultText.get());
            // The sender's avatar is drawn, though the transfer's terms are in before the confirmation's view is made.
            waitFor(() -> confirmation.avatarFrom.get() != null);
            ShadowLooper.idleMainLooper();
            assertNotNull("the sender's avatar", ((ImageView) activity.findViewById(R.id.avatar_from)).getDrawable());
            activity.findViewById(R.id.confirm_button).performClick();
            waitFor(() -> !server.transfer.transfers.isEmpty() && activity.isFinishing());

            assertEquals(1, server.transfer.transfers.size());
            assertEquals("+541155550121", server.transfer.transfers.get(0).user);
            assertEquals("541155550122", server.transfer.transfers.get(0).recipient);
            assertEquals("{\"amount\":5,\"currency\":\"ARS\",\"exponent\":0}", server.transfer.transfers.get(0).amount.toString());
            assertEquals(1000, server.transfer.balances.get("+541155550121").get("amount").getAsInt());
            assertTrue("the transfer screen closes once sent", activity.isFinishing());
            screen.pause().stop().destroy();
        }
    }

    /**
     * An amount over the balance: the server refuses it, the confirmation says so (the balance request's message) and
     * stays to confirm again, nothing sent.
     */
    @Test
    public void anAmountOverTheBalanceIsRefusedAndTheConfirmationStays() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.transfer.setBalance("+541155550131", 1500, "ARS", 2);
            logIn(server, "+541155550131");
            ActivityController<TransferActivity> screen = openTransfer("541155550132");
            TransferActivity activity = screen.get();

            ((TextView) activity.findViewById(R.id.amount)).setText("20");
            activity.findViewById(R.id.send_button).performClick();
            waitFor(() -> activity.findViewById(R.id.confirm_button) != null);
            activity.findViewById(R.id.confirm_button).performClick();
            TransferConfirmationFragment confirmation = (TransferConfirmationFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            waitFor(() -> !confirmation.viewModel.loading.get());

            assertFalse(confirmation.viewModel.loading.get());
            Dialog refusal = ShadowDialog.getLatestDialog();
            assertTrue("the refusal is shown", refusal != null && refusal.isShowing());
            assertEquals("The balance transfer could not be made. Please try again.",
                    ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
            assertTrue(server.transfer.transfers.isEmpty());
            assertEquals(1500, server.transfer.balances.get("+541155550131").get("amount").getAsInt());
            assertFalse("the confirmation stays", activity.isFinishing());
            screen.pause().stop().destroy();
        }
    }

    /**
     * The transfer screen in request mode: its button asks for balance and the user's balance shows; the typed amount is
     * asked of the recipient (whole units) and the screen closes.
     */
    @Test
    public void balanceAskedFromTheTransferScreenReachesTheServer() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.transfer.setBalance("+541155550141", 1500, "ARS", 2);
            logIn(server, "+541155550141");
            Intent intent = new Intent(app, TransferActivity.class).putExtra(TransferNavigator.EXTRA_TRANSFER_ARGS,
                    new TransferNavigator.TransferArgs(TransferNavigator.TransferMode.REQUEST_BALANCE, "541155550142",
                            TransferNavigator.TransferOrigin.CHAT));
            ActivityController<TransferActivity> screen = Robolectric.buildActivity(TransferActivity.class, intent).setup();
            TransferActivity activity = screen.get();
            TextView balance = activity.findViewById(R.id.balance);
            waitFor(() -> balance.getText().length() > 0);
            assertEquals("$15", balance.getText().toString());
            assertEquals("Ask for balance", ((TextView) activity.findViewById(R.id.send_button)).getText().toString());

            ((TextView) activity.findViewById(R.id.amount)).setText("7");
            activity.findViewById(R.id.send_button).performClick();
            waitFor(() -> !server.transfer.requests.isEmpty() && activity.isFinishing());

            assertEquals(1, server.transfer.requests.size());
            assertEquals("+541155550141", server.transfer.requests.get(0).user);
            assertEquals("541155550142", server.transfer.requests.get(0).recipient);
            assertEquals("{\"amount\":7,\"currency\":\"ARS\",\"exponent\":0}", server.transfer.requests.get(0).amount.toString());
            assertTrue("the transfer screen closes once asked", activity.isFinishing());
            screen.pause().stop().destroy();
        }
    }

    /** Rejecting a request for balance from its message's button sends the denial to the server. */
    @Test
    public void rejectingARequestForBalanceFromItsMessageReachesTheServer() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550111");
            ConversationId id = conversationWith(component, "541155550112", "u-112");
            server.chat.keep("+541155550111", id.toString(), "u-112", "user", "Can you send me balance?", "m1",
                    "2026-12-16T10:00:00.000Z", balanceChunk("request_balance", 500));
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();

            waitFor(() -> activity.findViewById(R.id.reject) != null && activity.findViewById(R.id.reject).isShown());
            activity.findViewById(R.id.reject).performClick();
            waitFor(() -> !server.transfer.rejections.isEmpty());

            assertEquals(1, server.transfer.rejections.size());
            assertEquals("+541155550111", server.transfer.rejections.get(0).user);
            assertEquals("541155550112", server.transfer.rejections.get(0).recipient);
            screen.pause().stop().destroy();
        }
    }

    /**
     * Balance the other one sent shows in the conversation as a line: who sent how much (the name is the message's own,
     * its body, as the row has no second contact).
     */
    @Test
    public void balanceSentByTheOtherShowsAsAnEventLine() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550101");
            ConversationId id = conversationWith(component, "541155550102", "u-102");
            server.chat.keep("+541155550101", id.toString(), "u-102", "user", "Other", "m1",
                    "2026-12-16T10:00:00.000Z", balanceChunk("send_balance", 500));
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();

            waitFor(() -> activity.findViewById(R.id.bottom_content) != null && activity.findViewById(R.id.bottom_content).isShown());

            assertEquals("Other sent you $5 of balance", ((TextView) activity.findViewById(R.id.bottom_content)).getText().toString());
            screen.pause().stop().destroy();
        }
    }

    /** A rich media chunk of a balance transfer message: the amount in cents of ARS. */
    private static JsonArray balanceChunk(String type, int cents) {
        JsonObject balance = new JsonObject();
        balance.addProperty("amount", cents);
        balance.addProperty("currencySymbol", "ARS");
        balance.addProperty("precision", 2);
        JsonObject chunk = new JsonObject();
        chunk.addProperty("t", type);
        chunk.add("balance", balance);
        chunk.addProperty("currencyCode", "ARS");
        JsonArray chunks = new JsonArray();
        chunks.add(chunk);
        return chunks;
    }

    /** The conversation with a number that is a contact of the phone book (with the user id, if the number has the app). */
    private static ConversationId conversationWith(MessengerAppComponent component, String msisdn, String userId) {
        ConversationId id = component.chatScreens.get().chatDataManagerProvider.get()
                .createConversationWithParticipants(Jid.forMsisdn(msisdn, "xmpp.example")).getConversationId();
        PhoneNumber phone = component.onboardingScreens.get().phoneFactory().fromInternationalNumber("+" + msisdn, userId != null);
        Contact contact = new Contact(component.chatScreens.get().phoneNumberCacheProvider.get()).setLocalId("local" + msisdn)
                .addPhone(new ContactEntry(phone, msisdn, phone.getMsisdn(), true, userId != null, phone.getNumberTypeId(),
                        phone.getType(), null, null, null, userId, SyncEndpoint.EMPTY));
        contact.firstName = "Other";
        component.chatScreens.get().contactsCacheProvider.get().addContacts(List.of(contact));
        return id;
    }

    /** The transfer screen sending balance to the number, as the accept button opens it. */
    private ActivityController<TransferActivity> openTransfer(String recipient) {
        Intent intent = new Intent(app, TransferActivity.class).putExtra(TransferNavigator.EXTRA_TRANSFER_ARGS,
                new TransferNavigator.TransferArgs(TransferNavigator.TransferMode.SEND_BALANCE, recipient,
                        TransferNavigator.TransferOrigin.CHAT));
        return Robolectric.buildActivity(TransferActivity.class, intent).setup();
    }

    private ActivityController<ChatActivity> open(ConversationId id) {
        Intent intent = new Intent(app, ChatActivity.class).putExtra("extra_chat_conversation_id", id);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /** Signs the user in; the session's chat settings have the balance transfer on (in ARS, at a cost of 0.50). */
    private MessengerAppComponent logIn(AppServer server, String msisdn) throws InterruptedException {
        JsonObject balanceTransfer = new JsonObject();
        balanceTransfer.addProperty("available", true);
        JsonObject minimumAmount = new JsonObject();
        minimumAmount.addProperty("amount", 100);
        minimumAmount.addProperty("currency", "ARS");
        minimumAmount.addProperty("exponent", 2);
        balanceTransfer.add("minimumAmount", minimumAmount);
        JsonObject costAmount = minimumAmount.deepCopy();
        costAmount.addProperty("amount", 50);
        balanceTransfer.add("costAmount", costAmount);
        JsonObject conversationsConfig = new JsonObject();
        conversationsConfig.add("balanceTransfer", balanceTransfer);
        server.login.sessionSettings.add("conversationsConfig", conversationsConfig);
        return LoginStartTest.logIn(server, msisdn);
    }

    /** Signs the user in with the session the replacement hands over. */
}
