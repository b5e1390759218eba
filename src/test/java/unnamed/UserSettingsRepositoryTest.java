package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import appserver.AppServer;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.LoginStartTest;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.google.gson.JsonParser;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The settings screen's configuration as stored on the device: its lists, groups and highlights. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsRepositoryTest {

    @Test
    public void theMainListHoldsTheEntriesOfTheRootAndAValueIsHighlightedUntilVisitedWithIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JobDispatcher runner = DefaultTaskRunnerTest.jobs();
        SharedPreferences preferences = context.getSharedPreferences("user_settings_test", Context.MODE_PRIVATE);
        preferences.edit().putString("prefs.userSettings.", "{\"version\":\"7\",\"settings\":{"
                + "\"account\":{\"id\":\"account\",\"type\":\"group\",\"title\":\"Account\",\"entryPoint\":\"settings\",\"params\":{}},"
                + "\"email\":{\"id\":\"email\",\"type\":\"native\",\"title\":\"E-mail\",\"entryPoint\":\"account\",\"params\":{\"native_key\":\"email\"}},"
                + "\"help\":{\"id\":\"help\",\"type\":\"webview\",\"title\":\"Help\",\"value\":\"v2\",\"entryPoint\":\"settings\","
                + "\"params\":{\"url\":\"https://help.example\",\"check_app_calls_support\":\"true\"}}}}").commit();
        UserSettingsStorage storage = new UserSettingsStorage(preferences, runner);
        UnlightedSettings visited = new UnlightedSettings();
        visited.settings.put("help", "v1");
        storage.saveUnlightedSettings(visited);
        UserSettingsRepository repository = new UserSettingsRepository(new UserSettingsRemote(null, new SettingsMapper()),
                storage, null, new SettingsMapper(), new DeferredFactory());

        List<SettingsEntry> main = new ArrayList<>();
        Promise<List<SettingsEntry>, ConfigNotAvailableException, Void> load = new SettingsGroupLoader(repository, new DeferredFactory())
                .load("settings");
        for (int wait = 0; load.isPending() && wait < 500; wait++) {
            // The stored configuration is read on the disk thread and handed on on the main looper.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        load.onDone(main::addAll);

        assertEquals("settings", repository.observeSettingChanges().get().settingsKey);
        assertEquals(2, main.size());
        assertEquals("email", main.get(0).children.get(0).metadata.nativeKey);
        assertTrue(main.get(1).metadata.voipOnly);
        // A key visited under an older value is highlighted again; one with no value never is.
        assertTrue(new IsHighlightedSetting(repository).invoke("help"));
        assertFalse(repository.isHighlightedSetting("account"));
        visited.settings.put("help", "v2");
        storage.saveUnlightedSettings(visited);
        assertFalse(repository.isHighlightedSetting("help"));
    }

    /** A visited highlight is told to the server, which then gives that entry without its value to the user's other devices. */
    @Test
    public void aVisitedHighlightIsNoLongerHighlightedOnTheUsersOtherDevices() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550086");
            server.settings.userSettings(JsonParser.parseString("{\"version\":\"7\",\"settings\":{\"help\":{\"id\":\"help\","
                    + "\"type\":\"webview\",\"title\":\"Help\",\"value\":\"v2\",\"entryPoint\":\"settings\",\"params\":{}}}}").getAsJsonObject());
            UserSettingsRepository phone = repository(component, "user_settings_phone");
            LoginStartTest.outcome(phone.fetch());
            assertTrue(phone.isHighlightedSetting("help"));

            phone.visitHighlightedSetting("help", "v2");
            CreateTicketActivityTest.await(() -> server.settings.visited.getOrDefault("+541155550086", Set.of()).contains("v2"));
            UserSettingsRepository tablet = repository(component, "user_settings_tablet");
            LoginStartTest.outcome(tablet.fetch());
            assertFalse(tablet.isHighlightedSetting("help"));
        }
    }

    /** The settings configuration's repository as the app component builds it, over its own device's storage. */
    private static UserSettingsRepository repository(MessengerAppComponent component, String device) {
        return new UserSettingsRepository(new UserSettingsRemote(component.neoProvider.get(), new SettingsMapper()),
                new UserSettingsStorage(RuntimeEnvironment.getApplication().getSharedPreferences(device, Context.MODE_PRIVATE),
                        component.jobDispatcherProvider.get()), null, new SettingsMapper(), new DeferredFactory());
    }
}
