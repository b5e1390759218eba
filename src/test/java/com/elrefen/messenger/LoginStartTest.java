package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginCodeActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.web.ui.WebUIConfiguration;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import unnamed.ActiveAccountManager;
import unnamed.CreateTicketRequest;
import unnamed.LoginRepository;
import unnamed.LoginStep;
import unnamed.ApplicationStatistics;
import unnamed.PhoneCodeBinding;
import unnamed.EmergencyNumberChecker;
import unnamed.PhoneVerificationBinding;
import com.elrefen.messenger.global.novum.domain.model.LoginStepType;
import unnamed.RealtimeConfig;
import unnamed.SessionTokenProvider;

/** The login as the app component builds it: its entry, and a code login against the login server. */
@RunWith(RobolectricTestRunner.class)
public class LoginStartTest {
    @Test
    public void withNoAccountTheLoginOpensTheStartScreen() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        app.getAppComponent().onboardingScreens.get().loginRouter(activity).startLoginWithoutBundle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A user signs in on the login's screens against the login server: the number, then the code the SMS brought. The
     * login's last step goes back to the start screen, which sends the signed-in user on to the main screen and its tabs.
     */
    @Test
    public void signingInWithTheNumberAndTheSmsCodeLandsOnTheMainScreenWithItsTabs() throws Exception {
        try (AppServer server = AppServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && phone.viewModel.countryCode.get() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            PhoneVerificationBinding number = DataBindingUtil.getBinding(content(phone));
            number.phoneNumberEdit.setText("1155550006");
            number.submitButton.performClick();

            LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, nextScreen()).setup().get();
            String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
            // The code input, once full, hands the code to its screen.
            ((PhoneCodeBinding) DataBindingUtil.getBinding(content(code))).onValue(sms.substring(sms.indexOf(": ") + 2));
            Intent start = nextScreen();
            assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
            assertTrue(Robolectric.buildActivity(StartActivity.class, start).setup().get().isFinishing());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, nextScreen()).setup().get();
            assertFalse(main.isFinishing());
            assertEquals(List.of("Account", "Explore", "Chats", "Settings"),
                    shown(main.findViewById(R.id.bottom_navigation_bar), new ArrayList<>()));
        }
    }

    /** A wrong SMS code: the server refuses it (506) and the code screen says so and stays, signed in nowhere. */
    @Test
    public void aWrongSmsCodeShowsTheInvalidCodeMessageOnTheCodeScreen() throws Exception {
        try (AppServer server = AppServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && phone.viewModel.countryCode.get() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            PhoneVerificationBinding number = DataBindingUtil.getBinding(content(phone));
            number.phoneNumberEdit.setText("1155550007");
            number.submitButton.performClick();

            LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, nextScreen()).setup().get();
            String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
            ((PhoneCodeBinding) DataBindingUtil.getBinding(content(code))).onValue(sms.endsWith("0000") ? "1111" : "0000");
            String invalid = code.getString(R.string.novum_invalid_code);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !shown(content(code), new ArrayList<>()).contains(invalid); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(shown(content(code), new ArrayList<>()).toString(), shown(content(code), new ArrayList<>()).contains(invalid));
            assertFalse(code.isFinishing());
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    /**
     * A malformed number: the server refuses it (504; the app's own check lets "+5412" pass, as a possible short number) and
     * the number's message shows under the field; no code is sent, no screen opens.
     */
    @Test
    public void aMalformedNumberShowsTheInvalidNumberMessage() throws Exception {
        try (AppServer server = AppServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && phone.viewModel.countryCode.get() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            PhoneVerificationBinding number = DataBindingUtil.getBinding(content(phone));
            number.phoneNumberEdit.setText("12");
            number.submitButton.performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (phone.viewModel.loading.get() || phone.viewModel.phoneError.get() == null); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(phone.getString(R.string.login_number_invalid_new_message), phone.viewModel.phoneError.get());
            assertTrue(server.login.sentSms.isEmpty());
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    /** The number screen's field shows the hint that Login.init names, and its terms link is the init's terms URL. */
    @Test
    public void theNumberFieldShowsTheServersHintAndTheTermsLinkItsTermsUrl() throws Exception {
        try (AppServer server = AppServer.start()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            server.login.phoneInputHint = "11 5555-0000";
            LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (phone.viewModel.countryName.get() == null || phone.viewModel.helpText.get() == null); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            PhoneVerificationBinding number = DataBindingUtil.getBinding(content(phone));
            number.executePendingBindings();
            assertEquals("11 5555-0000", String.valueOf(number.phoneNumberEdit.getHint()));
            assertEquals(server.login.helpUrl, phone.viewModel.helpText.get());
        }
    }

    /** The start link (NovumStartScreenDeepLinkHandler), with no account: the link screen opens the login's start screen and closes. */
    @Test
    public void theStartLinkOpensTheLoginStart() {
        Intent intent = DeepLinkingActivity.createIntent(RuntimeEnvironment.getApplication(),
                android.net.Uri.parse("https://app.carrier.example/start"));
        DeepLinkingActivity activity = Robolectric.buildActivity(DeepLinkingActivity.class, intent).create().get();

        assertTrue(activity.isFinishing());
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screen's own view (its layout's root). */
    public static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The screen the app starts next, once the main looper has run it. */
    public static Intent nextScreen() throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return next;
    }

    private static List<String> shown(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** The code the SMS brought, as the code screen submits it: the account is logged and the session config applied. */
    @Test
    public void aCodeLoginStoresTheAccountAndAppliesTheSessionConfig() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550000");

            assertEquals("+541155550000", component.accountManagerProvider.get().getActiveAccountId().get());
            RealtimeConfig config = (RealtimeConfig) outcome(component.configManagerProvider.get().fetch());
            assertEquals(server.host(), config.host.get());
            // The attribution service hears of the login under the user's id (the AppsFlyer stand-in logs it).
            assertTrue(ShadowLog.getLogsForTag("AppsFlyer").stream()
                    .anyMatch(log -> log.msg.equals("event not sent: af_login of +541155550000")));
        }
    }

    /** On the carrier's network the login proves the number without a code (auto login): the account is logged at once. */
    @Test
    public void onTheCarriersNetworkTheLoginSignsInWithoutACode() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            server.login.networkNumber = "+541155550087";
            LoginRepository login = app.getAppComponent().loginRepositoryProvider.get();
            login.restoreState();

            assertEquals(LoginStepType.MAIN, ((LoginStep) outcome(login.initLogin())).type);
            assertEquals("+541155550087", app.getAppComponent().accountManagerProvider.get().getActiveAccountId().get());
            assertTrue(server.login.sentSms.isEmpty());
        }
    }

    /** The server ends the account: the app's next request is denied and the session receiver logs the account out. */
    @Test
    public void whenTheServerRefusesTheAccountTheSessionReceiverLogsItOut() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550001");
            ActiveAccountManager accounts = component.accountManagerProvider.get();

            server.deactivate("+541155550001");
            outcome(component.getNeo().request(new CreateTicketRequest(Map.of("title", "Roaming"))));
            // The logout runs on the job that heard the denial: it first waits (about 6 s) for the job threads to stop.
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && accounts.getActiveAccountId().isPresent(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            assertFalse(accounts.getActiveAccountId().isPresent());
        }
    }

    /**
     * A renewal of the logged account's session (as the session's start or change asks for it), for a mobile number
     * whose national number has 11 digits (Argentina's 9 before the area code): the session's tasks run in the
     * background, the system statistics that the session turns on start and their send is scheduled (its alarm sends
     * them), and the listeners the app's screens registered for the renewal hear of it.
     */
    @Test
    public void aRenewalAfterTheCodeLoginRunsTheSessionTasksAndTellsTheRenewalListeners() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject systemStats = new JsonObject();
            systemStats.addProperty("active", true);
            systemStats.addProperty("interval", 600000);
            systemStats.addProperty("threshold", 30000);
            server.login.sessionSettings.add("androidSystemStats", systemStats);
            MessengerAppComponent component = logIn(server, "+5491155550002");
            OnboardingScreens onboarding = component.onboardingScreens.get();
            boolean[] renewed = new boolean[1];
            component.sessionRenewalListenersProvider.get().addListener(() -> renewed[0] = true);

            Object renewal = outcome(onboarding.loginSessionReceiverProvider.get().renewSessionInfo(SessionOrigin.SESSION_RENEWED));
            ApplicationStatistics statistics = onboarding.systemStatisticsProvider.get();
            AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && shadowOf(alarms).getScheduledAlarms().isEmpty(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            assertEquals("done", renewal);
            assertTrue(renewed[0]);
            assertTrue(statistics.tracking.get());
            assertEquals(600000L, statistics.intervalMillis);
            assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

            // The alarm's receiver (SystemStatisticsBroadcastReceiver) sends what was counted and starts counting anew.
            statistics.trackNetworkRequest(40);
            assertTrue(statistics.getSnapshot().getWeeklySnapshot().eventCount > 0);
            shadowOf(alarms).getScheduledAlarms().get(0).operation.send();
            ShadowLooper.idleMainLooper();
            assertEquals(0, statistics.getSnapshot().getWeeklySnapshot().eventCount);
        }
    }

    /** The session's emergency numbers, exact or by pattern, are the numbers the app takes as special. */
    @Test
    public void theSessionsEmergencyNumbersAreTheSpecialNumbers() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject emergency = new JsonObject();
            JsonArray values = new JsonArray();
            values.add("100");
            emergency.add("values", values);
            JsonArray patterns = new JsonArray();
            patterns.add("0800\\d{4}");
            emergency.add("regexp", patterns);
            JsonObject specialPhones = new JsonObject();
            specialPhones.add("emergency", emergency);
            JsonObject ipComms = new JsonObject();
            ipComms.addProperty("valid", true);
            ipComms.addProperty("userStatus", "enabled");
            ipComms.addProperty("otherStatus", "unknown");
            ipComms.addProperty("ipCommsStatus", "has_ipcomms");
            ipComms.add("specialPhonesConfig", specialPhones);
            server.login.sessionSettings.add("ipComms", ipComms);
            MessengerAppComponent component = logIn(server, "+541155550003");

            EmergencyNumberChecker numbers = new EmergencyNumberChecker(null, component.onboardingScreens.get().numberConfig());

            assertTrue(numbers.isSpecialNumber("100"));
            assertTrue(numbers.isSpecialNumber("08001234"));
            assertFalse(numbers.isSpecialNumber("101"));
            assertFalse(numbers.isSpecialNumber("080012345"));
        }
    }

    /** The account recovery that the start screen is opened for: the recovery page opens with the account's session token. */
    @Test
    public void theAccountRecoveryOpensTheRecoveryPageWithTheAccountsSessionToken() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.recoveryUrl = "https://recovery.carrier.example/start";
            logIn(server, "+541155550004");
            Intent recover = new Intent("com.elrefen.messenger.ACTION_RECOVER_ACCOUNT");

            Activity start = Robolectric.buildActivity(com.elrefen.messenger.global.login.view.StartActivity.class, recover)
                    .setup().get();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (next = shadowOf(start).getNextStartedActivity()) == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            WebUIConfiguration page = (WebUIConfiguration) next.getSerializableExtra("extra_ui_configuration");
            assertEquals("https://recovery.carrier.example/start?t=" + server.login.sessionTokens.get("+541155550004"), page.url);
        }
    }

    /** The server gives a session token only to the account it signed in: for another active account the token stays empty. */
    @Test
    public void theSessionTokenOfAnAccountTheServerDidNotSignInIsRefused() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550005");
            component.accountManagerProvider.get().storage.setActiveAccountId("+541155559999");
            SessionTokenProvider tokens = component.onboardingScreens.get().sessionTokenSource();

            tokens.loadToken();

            assertFalse(tokens.getToken().isPresent());
            assertTrue(server.login.sessionTokens.isEmpty());
        }
    }

    /**
     * A login's tasks all run: its callback task sets up the sync services (DefaultSetUpSyncServices) and then tells the
     * session funnel that the session's data came. With the contacts allowed, the device phone book is then observed.
     */
    @Test
    public void aLoginSetsUpTheSyncServicesSoThePhoneBookIsObserved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS, android.Manifest.permission.GET_ACCOUNTS);
        try (AppServer server = AppServer.start()) {
            logIn(server, "+541155550006");

            com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.await(() -> !shadowOf(
                    RuntimeEnvironment.getApplication().getContentResolver())
                    .getContentObservers(android.provider.ContactsContract.AUTHORITY_URI).isEmpty());
        }
    }

    /** Logs the number in as the login screens do: the login's state restored, a session, the number, the SMS's code. */
    public static MessengerAppComponent logIn(AppServer server, String msisdn) throws InterruptedException {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        MessengerAppComponent component = app.getAppComponent();
        LoginRepository login = component.loginRepositoryProvider.get();
        login.restoreState();
        outcome(login.initLogin());
        outcome(login.startLogin(msisdn));
        String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
        Object step = outcome(login.loginWithCode(sms.substring(sms.indexOf(": ") + 2)));
        assertEquals(LoginStepType.MAIN, ((LoginStep) step).type);
        return component;
    }

    /** For a sign-in made by hand: the session call the login makes, which stores the session's config (the Account tab's dashboard among it). */
    public static Object renewSession(MessengerAppComponent component) throws InterruptedException {
        return outcome(component.onboardingScreens.get().loginSessionReceiverProvider.get().renewSessionInfo(SessionOrigin.SESSION_RENEWED));
    }

    /** What a promise settles with, its result or its failure, while the main looper runs. */
    public static Object outcome(Promise<?, ?, ?> promise) throws InterruptedException {
        Object[] outcome = new Object[1];
        promise.onDone(done -> outcome[0] = done == null ? "done" : done).onFail(error -> outcome[0] = "failed: " + error);
        long deadline = System.currentTimeMillis() + 60_000; // a loaded machine can take long
        while (outcome[0] == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return outcome[0];
    }
}
