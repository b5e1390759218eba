package com.elrefen.messenger.support.chat.ui.view;

import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import unnamed.LongTextStepFragment;
import unnamed.OptionsStepFragment;
import unnamed.SupportChatSessionConfigData;
import unnamed.SupportChatSessionConfigRepository;
import unnamed.SupportChatSessionConfigStorage;
import unnamed.SupportChatUser;

/** The support chat's opening as the app component builds it: a topic, what it is about, and the care conversation opens. */
@RunWith(RobolectricTestRunner.class)
public class OpenSupportChatActivityTest {
    @Test
    public void thePickedTopicAndTheDescriptionStartTheConversationWhichOpens() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, "5491155550042");
            // What the login stores from the session's customerCareChatConfig.
            new SupportChatSessionConfigRepository(new SupportChatSessionConfigStorage(app.getAppComponent().keyValueStorageProvider.get()))
                    .save(new SupportChatSessionConfigData(true, false, false, false, false, null, false, false,
                            new SupportChatUser("7_900", "900", "Customer care", false), false, false, true));
            OpenSupportChatActivity activity = Robolectric.buildActivity(OpenSupportChatActivity.class,
                    new Intent(app, OpenSupportChatActivity.class)).setup().get();
            await(() -> shown(activity) instanceof OptionsStepFragment
                    && ((RecyclerView) shown(activity).getView().findViewById(R.id.options_recycler_view)).getChildCount() == 3);
            ((RecyclerView) shown(activity).getView().findViewById(R.id.options_recycler_view)).getChildAt(0).performClick();
            await(() -> shown(activity) instanceof LongTextStepFragment && shown(activity).getView() != null);

            Button send = shown(activity).getView().findViewById(R.id.send_description_button);
            assertFalse(send.isEnabled());
            ((EditText) shown(activity).getView().findViewById(R.id.description_input)).setText("Charged twice");
            assertTrue(send.isEnabled());
            send.performClick();

            await(activity::isFinishing);
            assertEquals("billing", server.supportChat.requests.get("5491155550042").get("categoryKey").getAsString());
            assertEquals("Charged twice", server.supportChat.requests.get("5491155550042").get("description").getAsString());
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(new ConversationId("7_900"), chat.getSerializableExtra("extra_chat_conversation_id"));
        }
    }

    private static Fragment shown(OpenSupportChatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.step_container);
    }
}
