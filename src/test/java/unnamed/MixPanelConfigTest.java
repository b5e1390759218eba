package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elrefen.storage.tweaks.domain.TweakId;
import com.mixpanel.android.mpmetrics.MPConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mixpanel's endpoints follow the Endpoint URL setting once its API is provided. */
@RunWith(RobolectricTestRunner.class)
public class MixPanelConfigTest {

    @Test
    public void providingTheApiPointsMixpanelsEndpointsAtTheConfiguredServer() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences tweaks = PreferenceManager.getDefaultSharedPreferences(app);
        tweaks.edit().putString(TweakId.API_SERVER.getKey(), "http://127.0.0.1:8080/api").commit();
        EndpointConfigRepository endpoints = new EndpointConfigRepository(new TweakStorage(tweaks, new DeferredFactory()));
        MixPanelModule module = new MixPanelModule();

        new MixpanelAPIProvider(module, () -> app,
                new MPConfigProvider(module, () -> app, new MixPanelConfigUpdaterFactory(() -> endpoints))).get();

        MPConfig config = MPConfig.getInstance(app);
        assertEquals("http://127.0.0.1:8080/api/upload?&mpa=track&", config.getEventsEndpoint());
        assertEquals("http://127.0.0.1:8080/api/upload?&mpa=engage&", config.getPeopleEndpoint());
        assertEquals("http://127.0.0.1:8080/api/upload?&mpa=decide&", config.getDecideEndpoint());
    }
}
