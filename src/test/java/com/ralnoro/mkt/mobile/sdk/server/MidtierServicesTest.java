package com.ralnoro.mkt.mobile.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;

import com.ralnoro.LoopbackServer;
import com.ralnoro.mkt.mobile.sdk.InternalSingleton;
import com.ralnoro.mkt.mobile.sdk.SASCollector;
import com.ralnoro.mkt.mobile.sdk.domain.EventList;
import com.ralnoro.mkt.mobile.sdk.domain.GeofenceContainer;
import com.ralnoro.mkt.mobile.sdk.domain.MobileEvent;
import com.ralnoro.mkt.mobile.sdk.domain.SessionData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MidtierServicesTest {
    private LoopbackServer server;

    private void initialize(String tagServer) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle settings = new Bundle();
        settings.putString("com.ralnoro.mkt.mobile.sdk.tagServer", tagServer);
        settings.putString("com.ralnoro.mkt.mobile.sdk.tenantID", "t9");
        settings.putString("com.ralnoro.mkt.mobile.sdk.applicationID", "app7");
        app.getApplicationInfo().metaData = settings;
        SASCollector.getInstance().initialize(app);
    }

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer();
        initialize(server.url() + "/SASCollector");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void postsEventsWithTheSessionThatTheServersCookieNamed() throws Exception {
        server.headers = Map.of("Set-Cookie", "_SI_M_SID=abc.30.240; Path=/");
        MidtierServices.get().updateToken("dev1", "xyz", "app7");
        LoopbackServer.Request token = server.take();
        assertEquals("PUT /SASCollector/tokens/t9/dev1", token.line);
        assertEquals("{\"deviceId\":\"dev1\",\"token\":\"Android-xyz\",\"appId\":\"app7\"}", token.body);
        assertEquals("abc", InternalSingleton.get().getSessionData().getCurrentSessionId());
        assertEquals(30 * 60 * 1000L, SessionData.sessionTimeout);
        assertEquals(240 * 60 * 1000L, SessionData.sessionMax);
        assertTrue(MidtierServices.get().hasSession());

        server.headers = Map.of();
        MobileEvent mine = new MobileEvent("tap", "dev1", null);
        mine.setSessionId("own");
        EventList events = new EventList();
        events.add(mine);
        events.add(new MobileEvent("load", "dev1", null));
        MidtierServices.get().postEvents(events);
        LoopbackServer.Request posted = server.take();
        assertEquals("POST /SASCollector/e/t9", posted.line);
        assertEquals("application/json", posted.headers.get("content-type"));
        assertTrue(posted.body, posted.body.contains("\"event\":\"tap\"") && posted.body.contains("\"sessionId\":\"own\",\"appId\":\"app7\""));
        assertTrue(posted.body, posted.body.contains("\"event\":\"load\"") && posted.body.contains("\"sessionId\":\"abc\",\"appId\":\"app7\""));
    }

    @Test
    public void mapsTheServersAnswersToResultsAndErrors() throws Exception {
        server.status = 404;
        GeofenceContainer none = MidtierServices.get().getGeofences(-34.6, -58.4);
        assertEquals("GET /SASCollector/geofences/t9/app7?latitude=-34.6&longitude=-58.4", server.take().line);
        assertTrue(none != null);

        server.status = 500;
        try {
            MidtierServices.get().detachIdentity("dev1", true);
            fail();
        } catch (MidtierServicesException e) {
            assertEquals(500, e.getErrorData().getCode());
        }
        assertEquals("DELETE /SASCollector/device/t9/dev1?crossChannel=true", server.take().line);

        server.status = 422;   // the server's global shutdown: no result
        assertNull(MidtierServices.get().getAdRequestRedirect("home", "c1", "o1"));
        assertEquals("GET /SASCollector/spots/t9/c1/o1/home", server.take().line);

        initialize("  ");
        try {
            MidtierServices.get().checkConnection();
            fail();
        } catch (MidtierServicesException e) {
            assertEquals(-1, e.getErrorData().getCode());
        }

        initialize(null);   // a host without the setting: the request fails as the method declares
        try {
            MidtierServices.get().postEvents(new EventList());
            fail();
        } catch (MidtierServicesException e) {
            assertEquals(-1, e.getErrorData().getCode());
        }
    }
}
