package com.elrefen.messenger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.elrefen.deferred.Promise;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import unnamed.ApiError;
import unnamed.InitResponse;
import unnamed.LoginApi;

/** The app component's network chain: a request of its Neo goes to the server the Endpoint URL setting names. */
@RunWith(RobolectricTestRunner.class)
public class MessengerAppComponentTest {
    @Test
    public void neoOfTheAppComponentReachesTheEndpointSetting() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            Promise<InitResponse, ApiError, Void> init = new LoginApi(app.getAppComponent().getNeo()).init();
            init.await(5000);
            init.onFail(error -> { throw new AssertionError("failed: " + error); });
            InitResponse[] response = new InitResponse[1];
            init.onDone(done -> response[0] = done);
            assertNotNull(response[0].sessionToken);
        }
    }

    /** The user agent that the app's requests carry begins with the system's own. */
    @Test
    public void theAppsUserAgentBeginsWithTheSystemsOne() {
        String agent = "Dalvik/2.1.0 (Linux; U; Android 12; Pixel 5)";
        String before = System.setProperty("http.agent", agent);
        try {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            String userAgent = app.getAppComponent().deviceInfoProviderProvider.get().getUserAgent();
            assertTrue(userAgent, userAgent.startsWith(agent + " "));
        } finally {
            if (before == null) {
                System.clearProperty("http.agent");
            } else {
                System.setProperty("http.agent", before);
            }
        }
    }
}
