package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import appserver.DirectLineServer;
import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class DirectLineClientTest {

    @Test
    public void startsAConversationOnTheConfiguredServerAndHearsTheBotsGreeting() throws Exception {
        try (DirectLineServer server = DirectLineServer.start()) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            preferences.edit().putString(TweakId.DIRECTLINE_SERVER.getKey(), server.baseUrl()).commit();
            TweakStorage tweaks = new TweakStorage(preferences, new DeferredFactory());
            DirectLineServiceFactory config = EmptyOptionalFactory.create(new DirectLineModule(), () -> tweaks).get();
            DirectLineApi client = DirectLineFactory.create(new DirectLineModule(),
                    DirectLineClientProvider.of(() -> new GsonJson(new Gson()), () -> config)).get();

            DirectLineConversation conversation = client.setToken("token").startConversation().blockingFirst();
            Observable<ActivitySet> activitySets = client.connectToConversation(conversation)
                    .filter(event -> !event.isLeft()).map(event -> event.getRight()).replay().autoConnect();
            activitySets.test();
            ((DirectLineClient) client).sendConversationUpdate(conversation.getConversationId(), "", null).blockingAwait();

            ActivitySet answer = activitySets.timeout(10, TimeUnit.SECONDS).blockingFirst();
            assertEquals("Hello novum!", answer.getActivities().get(1).getText());
            client.disconnect();
        }
    }
}
