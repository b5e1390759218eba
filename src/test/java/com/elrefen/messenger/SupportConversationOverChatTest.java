package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.xmpp.ElrefenXmpp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import appserver.ChatServer;
import com.elrefen.support.chat.data.StartSupportChatResultData;

/**
 * The support conversation over the live chat (the API and chat replacements, as ChatConnectionTest): a conversation
 * started through the app's support chat repository is opened by the care side, and the support conversation link then
 * opens it on the conversation screen, which stays and shows it as the care conversation.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SupportConversationOverChatTest extends LiveChatTest {

    /**
     * The support conversation the user starts is opened by the care side (its message lands in the care conversation
     * that the session config names), and the support conversation link then opens that conversation, which stays,
     * titled with the care side's name and showing the care's message.
     */
    @Test
    public void aStartedSupportConversationOpensFromTheSupportLinkAndStays() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550160");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !ElrefenXmpp.getInstance().isUsable(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            Object started = LoginStartTest.outcome(component.mainScreens.get().supportChatRepositoryProvider.get()
                    .startConversationInCategory("billing", "No tengo saldo"));
            assertEquals(StartSupportChatResultData.GENERIC_SUCCESS, started);
            ConversationId care = new ConversationId("7_900");
            String written = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && written == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                written = component.chatScreens.get().chatDataManagerProvider.get().findConversation(care)
                        .map(conversation -> conversation.getLastMessage() == null ? null : conversation.getLastMessage().getBody())
                        .orElse(null);
            }
            assertEquals("Billing: No tengo saldo", written);
            // Its notification bears the care conversation's name: the care's author has none.
            String title = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && title == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                for (Notification shown : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                    if ("Billing: No tengo saldo".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                        title = String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE));
                    }
                }
            }
            assertEquals("Customer care", title);

            DeepLinkingActivity link = Robolectric.buildActivity(DeepLinkingActivity.class,
                    DeepLinkingActivity.createIntent(app, Uri.parse("https://app.carrier.example/support/conversation"))).create().get();
            Intent opened = shadowOf(link).getNextStartedActivity();
            assertEquals(care, opened.getSerializableExtra("extra_chat_conversation_id"));
            ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();

            ShadowLooper.idleMainLooper();
            assertFalse(screen.isFinishing());
            // It shows as the care conversation: titled with the care side's name, with the care's message.
            List<String> texts = new ArrayList<>();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !texts.contains("Billing: No tengo saldo"); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                texts.clear();
                collect(screen.findViewById(R.id.lv_chat), texts);
            }
            // On failure, say whether the conversation in memory still holds the care's message (list or store at fault).
            assertTrue(texts + ", in memory: " + component.chatScreens.get().chatDataManagerProvider.get().findConversation(care)
                    .map(conversation -> String.valueOf(conversation.getLastMessage())).orElse("no conversation"),
                    texts.contains("Billing: No tengo saldo"));
            assertEquals("Customer care", String.valueOf(screen.getSupportActionBar().getTitle()));
        }
    }

    /**
     * In the care conversation, opened before the care side's first message is in (as the support chat opens it once
     * the start is answered), each text the user writes reaches the care side (the bar is in the agent's text mode),
     * and an empty input has no send button.
     */
    @Test
    public void textsWrittenInTheCareConversationReachTheCareSide() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550161");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            ConversationId care = new ConversationId("7_900");
            screens.add(Robolectric.buildActivity(ChatActivity.class,
                    new Intent(app, ChatActivity.class).putExtra("extra_chat_conversation_id", care)).setup());
            ChatActivity screen = (ChatActivity) screens.get(0).get();
            LoginStartTest.outcome(component.mainScreens.get().supportChatRepositoryProvider.get()
                    .startConversationInCategory("billing", "No tengo saldo"));
            List<String> texts = new ArrayList<>();
            // The user writes once the app's chat is signed in (the screen brings the app to the foreground).
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && (!texts.contains("Billing: No tengo saldo")
                    || ElrefenXmpp.getInstance() == null || !ElrefenXmpp.getInstance().isUsable()); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                texts.clear();
                collect(screen.findViewById(R.id.lv_chat), texts);
            }
            assertTrue(texts.toString(), texts.contains("Billing: No tengo saldo"));

            try (ChatServer.Inbox agent = chat.listen("900@ccare." + chat.host, "care-password")) {
                for (String text : new String[] {"Any news?", "Still nothing"}) {
                    ((EditText) screen.findViewById(R.id.inputbar_edittext)).setText(text);
                    screen.findViewById(R.id.inputbar_send_button).performClick();
                    String received = null;
                    for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && received == null; ) {
                        ShadowLooper.idleMainLooper();
                        received = agent.next(250);
                    }
                    assertEquals(text, received);
                }
            }
            ((EditText) screen.findViewById(R.id.inputbar_edittext)).setText("");
            ShadowLooper.idleMainLooper();
            assertFalse(screen.findViewById(R.id.inputbar_send_button).isShown());
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
