package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.google.gson.JsonParser;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.AccountDashboardFragment;
import unnamed.ChatSession;

/** The main screen's Account tab: a web section for each entry of the session's MVNO dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    @Test
    public void theAccountTabLoadsTheSessionsDashboardEntry() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            app.getAppComponent().mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                    ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                            method.getReturnType() == boolean.class ? false : null);
            LoginStartTest.logIn(server, "+541155550042");
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
            ShadowLooper.idleMainLooper();

            AccountDashboardFragment account = (AccountDashboardFragment) main.getSupportFragmentManager().findFragmentByTag("ACCOUNT");
            assertNotNull(account.getView());
            assertEquals(1, account.getWebNavigationFragments().size());
            WebView page = webView(account.getView());
            assertEquals("https://app.carrier.example/dashboard", shadowOf(page).getLastLoadedUrl());
        }
    }

    /**
     * The bar's reload reloads every section's page and keeps the sections; the item is off for the interval that
     * AccountDashboardFragment keeps it off (two seconds), then on again.
     */
    @Test
    public void theBarsReloadReloadsEachSectionAndKeepsThem() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            app.getAppComponent().mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                    ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                            method.getReturnType() == boolean.class ? false : null);
            server.login.sessionSettings.add("mvnoConfig", JsonParser.parseString("{\"label\":\"\",\"entries\":["
                    + "{\"title\":\"My account\",\"url\":\"https://app.carrier.example/dashboard\"},"
                    + "{\"title\":\"My bills\",\"url\":\"https://app.carrier.example/bills\"}],\"excludes\":[]}"));
            LoginStartTest.logIn(server, "+541155550043");
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            AccountDashboardFragment account = (AccountDashboardFragment) main.getSupportFragmentManager().findFragmentByTag("ACCOUNT");
            assertEquals(2, account.getWebNavigationFragments().size());

            MenuItem reload = shadowOf(main).getOptionsMenu().findItem(R.id.action_reload);
            shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.action_reload, 0);
            assertFalse(reload.isEnabled());
            assertEquals(2, account.getWebNavigationFragments().size());
            for (WebNavigationFragment section : account.getWebNavigationFragments()) {
                assertEquals(1, shadowOf(webView(section.getView())).getReloadInvocations());
            }
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertTrue(reload.isEnabled());
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
