package com.elrefen.messenger.deeplinking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.messenger.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AndroidAccountSessionManager;
import unnamed.Credentials;

/** The conversations' deep links with an account signed in (the line not known yet: the app takes the links). */
@RunWith(RobolectricTestRunner.class)
public class ConversationDeepLinksTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
        component.accountManagerProvider.get().enableStorages("34600000001");
    }

    private Intent open(String path) {
        DeepLinkingActivity activity = Robolectric.buildActivity(DeepLinkingActivity.class,
                DeepLinkingActivity.createIntent(app, Uri.parse("https://app.carrier.example" + path))).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A conversation's link opens the conversation screen on the conversation its last segment names. */
    @Test
    public void aConversationLinkOpensThatConversation() {
        Intent opened = open("/conversation/+34600000007");
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(new ConversationId("+34600000007"), opened.getSerializableExtra("extra_chat_conversation_id"));
    }

    /** The start-conversation link opens the start flow on a new conversation's contact picker. */
    @Test
    public void theStartConversationLinkOpensTheStartFlow() {
        Intent opened = open("/start-conversation");
        assertEquals(StartFlowActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The conversations' link opens the main screen from its conversations. */
    @Test
    public void theConversationsLinkOpensTheMainScreensConversations() {
        Intent opened = open("/conversations");
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS", opened.getAction());
    }
}
