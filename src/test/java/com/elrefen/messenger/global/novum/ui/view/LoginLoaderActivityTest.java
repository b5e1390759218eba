package com.elrefen.messenger.global.novum.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.MessengerAuthenticator;

/** The login's loader as the app component builds it, against the login server's config. */
@RunWith(RobolectricTestRunner.class)
public class LoginLoaderActivityTest {

    /**
     * Adding an account from the system's accounts (the app's authenticator hands out the loader): the loader asks the
     * login config for the sign-in page and opens it in the login's web view, in the add-account mode.
     */
    @Test
    public void addingAnAccountOpensTheSignInPageOfTheLoginConfig() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            Intent loader = new MessengerAuthenticator(app).addAccount(null, "com.elrefen.messenger", null, null, null)
                    .getParcelable(AccountManager.KEY_INTENT);
            assertEquals(LoginLoaderActivity.class.getName(), loader.getComponent().getClassName());

            Robolectric.buildActivity(LoginLoaderActivity.class, loader).setup();
            Intent page = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (page = shadowOf(app).getNextStartedActivity()) == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            assertEquals(OpenIdConnectActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("authorizeUrl").startsWith("http://" + server.host()));
            assertEquals(LoginMode.ADD_ACCOUNT, page.getSerializableExtra("loginMode"));
        }
    }
}
