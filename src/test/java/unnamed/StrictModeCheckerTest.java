package unnamed;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;

/** The app's start-up strict mode check, as the app component gathers it with the other start-up tasks. */
@RunWith(RobolectricTestRunner.class)
public class StrictModeCheckerTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        server.appConfig.logStrictModeViolations = true;
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The calls that running the app's start-up strict mode task adds (the app's own start may have asked before). */
    private int strictModeConfigCallsOfAStart() throws InterruptedException {
        Thread.sleep(1000);
        int before = server.appConfig.strictModeConfigCalls.get();
        for (ExecutableTask task : app.getAppComponent().initializerTasksProvider.get()) {
            if (task instanceof StrictModeTask) {
                task.execute();
            }
        }
        for (int i = 0; i < 20 && server.appConfig.strictModeConfigCalls.get() == before; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        return server.appConfig.strictModeConfigCalls.get() - before;
    }

    @Test
    public void theStartAsksTheServerWhetherToReadStrictModeViolations() throws Exception {
        assertEquals(1, strictModeConfigCallsOfAStart());
    }

    @Test
    public void withTheStrictModeTweakOffNothingIsAsked() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(TweakId.STRICT_MODE.getKey(), false).commit();
        assertEquals(0, strictModeConfigCallsOfAStart());
    }
}
