package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;

/** The Appconfig service through the app component's Neo: the device's config, or the server's error. */
@RunWith(RobolectricTestRunner.class)
public class SessionModelSourceTest {
    @Test
    public void fetchesTheDevicesApplicationConfig() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.method("Appconfig", "getApplicationConfig", false, call -> {
                JsonObject pim = new JsonObject();
                pim.addProperty("url", "https://pim.example/" + call.param("deviceId"));
                JsonObject config = new JsonObject();
                config.add("pimSyncUrl", pim);
                return config;
            });
            Either<ApiError, ApplicationConfig> config = source(server).fetchAppConfig("device-7");
            assertEquals("https://pim.example/device-7", config.getRight().pimSyncConfig.url);
        }
    }

    @Test
    public void aServerErrorIsTheLeftSide() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.method("Appconfig", "getApplicationConfig", false, call -> {
                throw new AppServer.RpcError(-32000, "no config");
            });
            assertTrue(source(server).fetchAppConfig("device-7").isLeft());
        }
    }

    private static SessionModelSource source(AppServer server) {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        return new SessionModelSource(app.getAppComponent().getNeo());
    }
}
