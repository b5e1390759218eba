package com.elrefen.messenger.verifyphone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;
import com.elrefen.messenger.LoginStartTest;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.raycoarana.codeinputview.CodeInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import unnamed.R;
import unnamed.VerificationErrorDialogFragment;

/** The phone verification as the app component builds it: it opens on the number step, and a new start of it begins again there. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {
    @Test
    public void opensOnTheNumberStepAndANewStartBeginsAgainThere() {
        ActivityController<VerifyPhoneActivity> controller = Robolectric.buildActivity(VerifyPhoneActivity.class).setup();
        assertTrue(texts(controller.get()).toString(), texts(controller.get()).contains("Verify your number"));

        controller.newIntent(new Intent(controller.get(), VerifyPhoneActivity.class));
        ShadowLooper.idleMainLooper();

        assertTrue(texts(controller.get()).toString(), texts(controller.get()).contains("Verify your number"));
    }

    /** On the code step, Back asks whether to leave it (the ask-exit dialog, a BaseFragment on this InjectedActivity). */
    @Test
    public void backOnTheCodeStepAsksWhetherToLeaveIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            useServer(server);
            VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
            EditText number = numberField(phone);
            number.setText("1155550071");
            ((IndeterminateProgressButton) phone.findViewById(R.id.verify_phone)).performClick();
            await(() -> first(phone.getWindow().getDecorView(), CodeInputView.class));

            phone.onBackPressed();
            Dialog asked = shownDialog();
            List<String> shown = texts(asked.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(phone.getString(R.string.login_exit_confirmation_title)));
        }
    }

    /** A malformed number shows the number's message; a good one goes on to the code step, where a wrong code shows its own. */
    @Test
    public void aMalformedNumberAndAWrongCodeShowTheirMessages() throws Exception {
        try (AppServer server = AppServer.start()) {
            useServer(server);
            VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
            EditText number = numberField(phone);
            number.setText("12");
            ((IndeterminateProgressButton) phone.findViewById(R.id.verify_phone)).performClick();
            String malformed = phone.getString(R.string.verify_phone_wrong_phone_number);
            await(() -> texts(phone).contains(malformed) ? malformed : null);
            assertTrue(server.login.sentSms.isEmpty());

            phone.<EditText>findViewById(R.id.verify_phone_number).setText("1155550072");
            ((IndeterminateProgressButton) phone.findViewById(R.id.verify_phone)).performClick();
            CodeInputView code = await(() -> first(phone.getWindow().getDecorView(), CodeInputView.class));
            String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
            code.onCreateInputConnection(new EditorInfo()).commitText(sms.endsWith("0000") ? "1111" : "0000", 1);
            String wrong = phone.getString(R.string.verify_phone_invalid_code_error);
            await(() -> texts(phone).contains(wrong) ? wrong : null);
        }
    }

    /** A number the server sends no more codes to today (-201): the retry-tomorrow dialog shows. */
    @Test
    public void overTheDaysCodeLimitTheRetryTomorrowDialogShows() throws Exception {
        try (AppServer server = AppServer.start()) {
            useServer(server);
            // The replacement gives -201 at a session's fourth code; here at once.
            server.method("Globalregistration", "challengePhoneNumber", false, call -> {
                throw new AppServer.RpcError(-201, "Too many codes today");
            });
            VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
            EditText number = numberField(phone);
            number.setText("1155550073");
            ((IndeterminateProgressButton) phone.findViewById(R.id.verify_phone)).performClick();
            Dialog shown = shownDialog();
            List<String> texts = texts(shown.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains(phone.getString(R.string.novum_limit_resend_code_retries_exceeded_title)));
        }
    }

    /** The countries fail to load (the server refuses the registration session): the retry dialog offers to load them again. */
    @Test
    public void countriesThatFailToLoadOfferARetry() throws Exception {
        try (AppServer server = AppServer.start()) {
            useServer(server);
            server.method("Globalregistration", "initRegistration", false, call -> {
                throw new AppServer.RpcError(500, "Unavailable");
            });
            VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
            Dialog shown = shownDialog();
            List<String> texts = texts(shown.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains(phone.getString(R.string.countries_load_error_title)));
            assertTrue(texts.toString(), texts.contains(phone.getString(R.string.countries_retry)));
        }
    }

    /** Signed in, the number is verified without a registration session (Registration): the right code verifies it, and the screen closes. */
    @Test
    public void signedInTheRightCodeVerifiesTheNumber() throws Exception {
        try (AppServer server = AppServer.start()) {
            LoginStartTest.logIn(server, "+541155550074");
            VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
            EditText number = numberField(phone);
            number.setText("1155550075");
            ((IndeterminateProgressButton) phone.findViewById(R.id.verify_phone)).performClick();
            enterSentCode(phone, server);

            await(() -> server.registration.verified.contains("541155550075") ? phone : null);
            await(() -> phone.isFinishing() ? phone : null);
        }
    }

    /** Signed in, the field opens with the user's own national number, and Continue texts the code to that number. */
    @Test
    public void signedInTheFieldHoldsTheUsersOwnNumber() throws Exception {
        try (AppServer server = AppServer.start()) {
            LoginStartTest.logIn(server, "+541155550078");
            VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
            EditText number = numberField(phone);
            assertEquals("1155550078", number.getText().toString());
            ((IndeterminateProgressButton) phone.findViewById(R.id.verify_phone)).performClick();

            await(() -> server.login.sentSms.stream().filter(sms -> sms.startsWith("541155550078: ")).findFirst().orElse(null));
            // The server's answer then brings the code step: the test ends once it shows, not while that answer is on its way.
            await(() -> first(phone.getWindow().getDecorView(), CodeInputView.class));
        }
    }

    /** Signed in, the right code is taken but the session then can't be renewed: the error dialog shows once (no renewal loop), and its OK closes the screen. */
    @Test
    public void aSessionThatCannotBeRenewedAfterTheCodeShowsTheErrorDialog() throws Exception {
        try (AppServer server = AppServer.start()) {
            LoginStartTest.logIn(server, "+541155550076");
            server.method("Auth", "getSessionInfo", true, call -> {
                throw new AppServer.RpcError(500, "Unavailable");
            });
            VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
            EditText number = numberField(phone);
            number.setText("1155550077");
            ((IndeterminateProgressButton) phone.findViewById(R.id.verify_phone)).performClick();
            enterSentCode(phone, server);

            Dialog shown = shownDialog();
            List<String> texts = texts(shown.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains(phone.getString(R.string.fragment_verification_error_title)));
            // Before, the failed renewal entered again at once, over and over, each time adding the dialog.
            for (long end = System.currentTimeMillis() + 1_000; System.currentTimeMillis() < end; Thread.sleep(25)) {
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, phone.getSupportFragmentManager().getFragments().stream().filter(VerificationErrorDialogFragment.class::isInstance).count());

            assertTrue(texts.toString(), tap(shown.getWindow().getDecorView(), phone.getString(R.string.alert_button_ok)));
            await(() -> phone.isFinishing() ? phone : null);
        }
    }

    private static void useServer(AppServer server) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
    }

    /** The number's field, once the countries have loaded (the country code shows 54). */
    private static EditText numberField(VerifyPhoneActivity phone) throws InterruptedException {
        return await(() -> {
            TextView code = phone.findViewById(R.id.country_code);
            return code != null && code.getText().toString().contains("54") ? phone.<EditText>findViewById(R.id.verify_phone_number) : null;
        });
    }

    /** Types the code of the last SMS the server sent into the code step. */
    private static void enterSentCode(VerifyPhoneActivity phone, AppServer server) throws InterruptedException {
        CodeInputView code = await(() -> first(phone.getWindow().getDecorView(), CodeInputView.class));
        String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
        code.onCreateInputConnection(new EditorInfo()).commitText(sms.substring(sms.indexOf(": ") + 2), 1);
    }

    private static Dialog shownDialog() throws InterruptedException {
        return await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
    }

    private static <T> T await(Supplier<T> find) throws InterruptedException {
        T found = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && (found = find.get()) == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("not shown", found != null);
        return found;
    }

    private static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean tap(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> texts(VerifyPhoneActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
