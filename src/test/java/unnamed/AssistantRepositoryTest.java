package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.AssistantResponse;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

import appserver.AppServer;
import appserver.DirectLineServer;

/** The assistant repository of the app component: the conversation's config starts the bot channel, and a request gets the bot's answer. */
@RunWith(RobolectricTestRunner.class)
public class AssistantRepositoryTest {
    @Test
    public void aRequestGetsTheBotsAnswerOnTheConfiguredConversation() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl())
                    .putString(TweakId.DIRECTLINE_SERVER.getKey(), bot.baseUrl()).commit();
            String[] tokens = server.issueTokens("5491155550022");
            Credentials credentials = new Credentials();
            credentials.user = "5491155550022";
            credentials.accessToken = tokens[0];
            credentials.refreshToken = tokens[1];
            app.getAppComponent().credentialsRepositoryProvider.get().setCredentials(credentials);
            AssistantRepository repository = app.getAppComponent().assistantScreens.get().assistantRepositoryProvider.get();

            new RequestConversationConfig(repository).invoke();
            DirectLineStorage storage = repository.directLineRepository.getDirectLineStorage();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !storage.getChannelId().isPresent(); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("5491155550022", storage.getDeviceId().get());

            Either<AssistantError, AssistantResponse> reply = repository
                    .request(new AssistantRequest("balance", AssistantRequest.Type.MESSAGE))
                    .timeout(10, TimeUnit.SECONDS).blockingFirst();
            assertTrue(reply.isRight());
            assertEquals("You said: balance", ((AssistantConversationResponse) reply.getRight()).text);
        }
    }

    /** The conversation starts once the config has handed on the bot channel's token: without it nothing goes to the bot. */
    @Test
    public void withoutTheConversationsConfigNoConversationIsStarted() throws Exception {
        try (DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString(TweakId.DIRECTLINE_SERVER.getKey(), bot.baseUrl()).commit();
            AssistantRepository repository = app.getAppComponent().assistantScreens.get().assistantRepositoryProvider.get();

            // The bot channel's calls go out as they are subscribed to: one made with no token would be refused (403,
            // an invalid token) before test() returns.
            TestObserver<Either<AssistantError, AssistantResponse>> reply = repository
                    .request(new AssistantRequest("balance", AssistantRequest.Type.MESSAGE)).test();
            reply.assertNoValues().assertNoErrors().assertNotComplete();
            reply.dispose();
        }
    }
}
