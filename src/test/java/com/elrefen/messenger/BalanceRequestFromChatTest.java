package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import appserver.AppServer;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.xmpp.data.Jid;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Contact;
import unnamed.ContactEntry;
import unnamed.LoginRepository;
import unnamed.PhoneNumber;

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
            JsonObject balanceTransfer = new JsonObject();
            balanceTransfer.addProperty("available", true);
            JsonObject conversationsConfig = new JsonObject();
            conversationsConfig.add("balanceTransfer", balanceTransfer);
            server.login.sessionSettings.add("conversationsConfig", conversationsConfig);
            server.transfer.setBalance("+541155550081", 1500, "ARS", 2);
            MessengerAppComponent component = logIn(server, "+541155550081");
            ConversationId id = component.chatScreens.get().chatDataManagerProvider.get()
                    .createConversationWithParticipants(Jid.forMsisdn("541155550082", "xmpp.example")).getConversationId();
            // The other one is a contact of the phone book, without the app (no user id, the number not verified).
            PhoneNumber phone = component.onboardingScreens.get().phoneFactory().fromInternationalNumber("+541155550082", false);
            Contact contact = new Contact(component.chatScreens.get().phoneNumberCacheProvider.get()).setLocalId("local82")
                    .addPhone(new ContactEntry(phone, id.getMsisdn(), phone.getMsisdn(), true, false, phone.getNumberTypeId(),
                            phone.getType(), null, null, null));
            contact.firstName = "Other";
            component.chatScreens.get().contactsCacheProvider.get().addContacts(List.of(contact));
            Intent intent = new Intent(app, ChatActivity.class).putExtra("extra_chat_conversation_id", id);
            ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    private MessengerAppComponent logIn(AppServer server, String msisdn) throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        MessengerAppComponent component = app.getAppComponent();
        LoginRepository login = component.loginRepositoryProvider.get();
        login.restoreState();
        settle(login.initLogin());
        settle(login.startLogin(msisdn));
        String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
        settle(login.loginWithCode(sms.substring(sms.indexOf(": ") + 2)));
        return component;
    }

    private static void settle(Promise<?, ?, ?> promise) throws InterruptedException {
        boolean[] settled = new boolean[1];
        promise.onAlways((state, done, failed) -> settled[0] = true);
        for (int i = 0; i < 200 && !settled[0]; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }
}
