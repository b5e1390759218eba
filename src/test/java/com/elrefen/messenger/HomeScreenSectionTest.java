package com.elrefen.messenger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.ChatSession;
import unnamed.ProfileAvatarSettingsFragment;

/** The section the main screen opens on after a login: the session's home screen, where the main screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenSectionTest {

    @Test
    public void theMainScreenOpensOnTheSessionsHomeScreen() throws Exception {
        try (AppServer server = AppServer.start()) {
            MainActivity main = mainAfterLogin(server, "settings");
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("SETTINGS") instanceof ProfileAvatarSettingsFragment);
            assertNull(main.getSupportFragmentManager().findFragmentByTag("ACCOUNT"));
        }
    }

    /** This flavour's main screen has no contacts section (AppDefaults.SECTIONS): it opens on its default one. */
    @Test
    public void aHomeScreenTheMainScreenDoesNotShowOpensTheDefaultSection() throws Exception {
        try (AppServer server = AppServer.start()) {
            MainActivity main = mainAfterLogin(server, "contacts");
            assertNull(main.getSupportFragmentManager().findFragmentByTag("CONTACTS"));
            assertNotNull(main.getSupportFragmentManager().findFragmentByTag("ACCOUNT"));
        }
    }

    private static MainActivity mainAfterLogin(AppServer server, String homeScreen) throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        server.login.sessionSettings.addProperty("homeScreen", homeScreen);
        app.getAppComponent().mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? false : null);
        LoginStartTest.logIn(server, "+541155550042");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }
}
