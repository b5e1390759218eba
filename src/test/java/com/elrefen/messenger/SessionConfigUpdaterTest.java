package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import unnamed.StatisticsApiImpl;

/** The session's app config, fetched at login from the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SessionConfigUpdaterTest {
    /** The sampling rates the server holds become the statistics' ones. */
    @Test
    public void theServersSamplingRatesReachTheStatistics() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent app = LoginStartTest.logIn(server, "+541155550151");
            server.appConfig.statsConfig.put("CHAT_MESSAGE_SENT", 25);
            app.onboardingScreens.get().sessionConfigUpdater().execute();
            assertEquals(Map.of("CHAT_MESSAGE_SENT", 25), ((StatisticsApiImpl) app.statisticsApiProvider.get()).sampling.statsConfig);
        }
    }
}
