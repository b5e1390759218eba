package unnamed;

import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.await;
import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.signedIn;
import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import appserver.DirectLineServer;

/** The assistant's screen as the app builds it: a bot reply that hands the user over starts the support chat. */
@RunWith(RobolectricTestRunner.class)
public class IntentHandlerTest {
    private static final String HANDOVER = "{\"name\":\"HandoverToSupportAgent\",\"entities\":[{\"topic\":\"billing\"}]}";

    @Test
    public void aHandoverReplyStartsTheSupportChatInItsTopicAboutTheUsersRequest() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            AssistantMainActivity activity = assistant(server, bot, "5491155550061");
            activity.onTextWritten("I want an agent for my bill");
            await(() -> server.supportChat.requests.containsKey("5491155550061"));
            assertEquals("billing", server.supportChat.requests.get("5491155550061").get("categoryKey").getAsString());
            assertEquals("I want an agent for my bill", server.supportChat.requests.get("5491155550061").get("description").getAsString());
            assertEquals("requested_state", server.supportChat.conversationStates.get("5491155550061"));
        }
    }

    /** A start refused because the user already waits for an agent (the server's reason, mapped) tells the user it failed. */
    @Test
    public void aRefusedHandoverTellsTheUser() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            server.supportChat.conversationStates.put("5491155550062", "waiting_in_queue");
            AssistantMainActivity activity = assistant(server, bot, "5491155550062");
            activity.onTextWritten("an agent please");
            TextView message = activity.findViewById(R.id.assistant_main_message);
            await(() -> activity.getString(R.string.an_error_has_occurred).equals(message.getText().toString()));
            assertEquals(null, server.supportChat.requests.get("5491155550062"));
        }
    }

    private static AssistantMainActivity assistant(AppServer server, DirectLineServer bot, String user) {
        MessengerApplication app = signedIn(server, user);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(TweakId.DIRECTLINE_SERVER.getKey(), bot.baseUrl()).commit();
        bot.intentResult = JsonParser.parseString(HANDOVER).getAsJsonObject();
        return Robolectric.buildActivity(AssistantMainActivity.class, AssistantMainActivity.getLaunchIntent(app)).setup().get();
    }
}
