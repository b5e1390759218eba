package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError;
import com.elrefen.assistant.data.model.exceptions.AssistantServerError;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import appserver.AppServer;

/** The assistant's notifications list, read through the assistant API client from the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class AssistantNotificationsJobTest {
    private AppServer server;
    private final Credentials credentials = new Credentials();
    private Neo neo;
    private AssistantApiClient client;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        neo = AppServerJobsTest.appNeo(server, credentials);
        client = new AssistantApiClient(neo, new AssistantMapper(new GsonJson(new Gson())));
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static <R, F> Object outcome(Promise<R, F, Void> promise) throws InterruptedException {
        promise.await(5000);
        AtomicReference<Object> outcome = new AtomicReference<>();
        promise.onDoneOrFail(outcome::set, outcome::set);
        return outcome.get();
    }

    private void signIn(String msisdn) throws InterruptedException {
        LoginApi login = new LoginApi(neo);
        String session = ((InitResponse) outcome(login.init())).sessionToken;
        outcome(login.start(session, msisdn));
        String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
        LoginResponse complete = (LoginResponse) outcome(neo.request(
                new CompleteLoginRequest(session, sms.substring(sms.indexOf(": ") + 2), null, null)));
        credentials.user = complete.username;
        credentials.refreshToken = complete.longLiveToken;
        credentials.accessToken = ((LoginStatusResponse) outcome(login.requestStatus(session))).authToken;
    }

    @Test
    public void unreadNotificationsAreListedUntilOneIsSeen() throws Exception {
        signIn("5491155550020");
        int id = server.notifications.notify("5491155550020", "billing", "Your bill is ready", "open_bill");

        List<AssistantNotification> unread = (List<AssistantNotification>) outcome(client.getUnreadNotifications());
        assertEquals(1, unread.size());
        assertEquals(id, unread.get(0).id);
        assertEquals("Your bill is ready", unread.get(0).text);
        assertTrue("a notification with an action is answered by the bot", unread.get(0).voice);

        client.markNotificationAsSeen(id);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && !((List<?>) outcome(client.getUnreadNotifications())).isEmpty(); ) {
            Thread.sleep(20);
        }
        assertTrue(((List<?>) outcome(client.getUnreadNotifications())).isEmpty());
    }

    @Test
    public void onlyTheServersNegativeNotFoundAndUnavailableCodesAreServerErrors() {
        AssistantMapper mapper = new AssistantMapper(null);
        assertTrue(mapper.mapError(new ServerApiError(-404, "no card", null, null)) instanceof AssistantServerError);
        assertTrue(mapper.mapError(new ServerApiError(-501, "down", null, null)) instanceof AssistantServerError);
        assertTrue(mapper.mapError(new ServerApiError(500, "down", null, null)) instanceof AssistantGenericError);
        assertTrue(mapper.mapError(new ConnectivityApiError()) instanceof AssistantGenericError);
    }
}
