package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

/** The session response's mappers that decide what the login stores, fed the response as the server's JSON. */
@RunWith(RobolectricTestRunner.class)
public class SessionResponseMappersTest {
    private static GetSecureSessionResponse session(String json) {
        return new Gson().fromJson(json, GetSecureSessionResponse.class);
    }

    @Test
    public void aChatPortOfMinusOneKeepsTheDefaultAndTheChatHostIsTheServersHost() {
        RealtimeConfig config = (RealtimeConfig) new SecureSessionConfigMapper(null).map(session(
                "{\"servers\":{\"api\":\"http://api.example\",\"host\":\"chat.example\",\"alternativeHost\":\"chat2.example\"},"
                        + "\"chat\":{\"port\":5222,\"portSsl\":-1}}"));

        assertEquals("chat.example", config.host.get());
        assertEquals("chat2.example", config.alternativeHost.get());
        assertEquals(5222, config.port);
        assertEquals(443, config.sslPort);
    }

    @Test
    public void theIpCommsStatusesAndSpecialNumbersComeFromTheResponse() {
        IpCommsSettings settings = (IpCommsSettings) new IpCommsSettingsMapper(null).map(session(
                "{\"ipComms\":{\"valid\":true,\"userStatus\":\"enabled\",\"otherStatus\":\"unknown\","
                        + "\"ipCommsStatus\":\"no_ipcomms_with_hire\",\"userToken\":\"t1\","
                        + "\"specialPhonesConfig\":{\"emergency\":{\"values\":[\"112\",\"911\",\"112\"]}}}}"));

        assertTrue(settings.isValid());
        assertEquals(SubscriptionStatus.ENABLED, settings.mobileStatus);
        assertEquals(SubscriptionStatus.UNKNOWN, settings.otherStatus);
        assertEquals(IpCommsStatus.NO_IPCOMMS_WITH_HIRE, settings.ipCommsStatus);
        assertEquals(Set.of("112", "911"), settings.candidates.emergency.values);
        assertTrue(settings.candidates.emergency.regexp.isEmpty());
        assertTrue(settings.candidates.untraceable.values.isEmpty());
    }
}
