package com.elrefen.messenger.nfe.ui;

import static com.elrefen.messenger.LoginStartTest.outcome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.novum.domain.model.LoginStepType;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import appserver.WalkthroughService;
import unnamed.LoginRepository;
import unnamed.LoginStep;

/** The first-run slides (NFE) as the app component builds their screen, for a user signed in on the login server. */
@RunWith(RobolectricTestRunner.class)
public class NfeActivityTest {

    /**
     * The server's pending slides show one a page, the button naming the next step; on the last page the button closes
     * the screen and the slides are marked seen on the server.
     */
    @Test
    public void thePendingSlidesShowAndTheLastOneClosesTheScreenAndMarksThemSeen() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.walkthrough.slides.add(WalkthroughService.slide(1, "Calls over Wi-Fi", "Call from anywhere"));
            server.walkthrough.slides.add(WalkthroughService.slide(2, "Your assistant", "Ask about your plan"));
            logIn(server, "+541155550040");

            NfeActivity activity = Robolectric.buildActivity(NfeActivity.class).setup().get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && activity.viewPager.getAdapter() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            ShadowLooper.idleMainLooper();
            assertEquals("Calls over Wi-Fi", ((TextView) activity.findViewById(R.id.nfe_slide_title)).getText().toString());
            assertEquals("Next", activity.bt_continue.getText().toString());

            activity.bt_continue.performClick();
            assertEquals(1, activity.viewPager.getCurrentItem());
            assertEquals("Start", activity.bt_continue.getText().toString());
            assertFalse(activity.isFinishing());

            activity.bt_continue.performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !server.walkthrough.seen.containsKey("+541155550040"); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(activity.isFinishing());
            assertEquals(Set.of(1, 2), server.walkthrough.seen.get("+541155550040"));
        }
    }

    /**
     * With new slides the server names the walkthrough among the user's pending tasks; the main screen runs it once its
     * splash is over, when the Account tab's page has loaded: the slides open.
     */
    @Test
    public void theMainScreenOpensTheSlidesOfThePendingWalkthrough() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.walkthrough.slides.add(WalkthroughService.slide(1, "Calls over Wi-Fi", "Call from anywhere"));
            server.pendingTasks.add("+541155550042", "WALKTHROUGH");
            logIn(server, "+541155550042");
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
            ShadowLooper.idleMainLooper();

            // The page ends loading as on a device, once its section has given it its client (which a loaded machine
            // may do late): a page finished before that tells no one.
            Intent[] started = new Intent[1];
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && started[0] == null; ) {
                WebView page = webView(main.getWindow().getDecorView());
                if (page != null && shadowOf(page).getWebViewClient() != null) {
                    shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                started[0] = shadowOf(main.getApplication()).getNextStartedActivity();
            }
            assertEquals(NfeActivity.class.getName(), started[0].getComponent().getClassName());
        }
    }

    private static WebView webView(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof WebView ? (WebView) view : null;
    }

    private static void logIn(AppServer server, String msisdn) throws InterruptedException {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        LoginRepository login = app.getAppComponent().loginRepositoryProvider.get();
        login.restoreState();
        outcome(login.initLogin());
        outcome(login.startLogin(msisdn));
        String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
        assertEquals(LoginStepType.MAIN, ((LoginStep) outcome(login.loginWithCode(sms.substring(sms.indexOf(": ") + 2)))).type);
    }
}
