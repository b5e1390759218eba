package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.mixpanel.android.mpmetrics.MPConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mixpanel's endpoints follow the Endpoint URL setting once the main screen's tracking asks for its API. */
@RunWith(RobolectricTestRunner.class)
public class MixPanelConfigTest {

    @Test
    public void providingTheApiPointsMixpanelsEndpointsAtTheConfiguredServer() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        SharedPreferences tweaks = PreferenceManager.getDefaultSharedPreferences(app);
        tweaks.edit().putString(TweakId.API_SERVER.getKey(), "http://127.0.0.1:8080/api").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        app.getAppComponent().injectMainActivity(main, new ActivityModule(main));

        main.trackingManager.eventSender.get();

        MPConfig config = MPConfig.getInstance(app);
        assertEquals("http://127.0.0.1:8080/api/upload?&mpa=track&", config.getEventsEndpoint());
        assertEquals("http://127.0.0.1:8080/api/upload?&mpa=engage&", config.getPeopleEndpoint());
        assertEquals("http://127.0.0.1:8080/api/upload?&mpa=decide&", config.getDecideEndpoint());
    }
}
