package com.elrefen.messenger.global.signup.view;

import com.elrefen.messenger.LiveChatTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;

import appserver.AppServer;
import unnamed.InitRegistrationRequest;
import unnamed.SignUpFormBinding;

/**
 * The e-mail sign-up's name form with the chat server running, as under Start: the new account's login reaches the chat
 * too. The clock goes on as on a device (the main looper idles 100 ms at a time).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SignUpWithEmailOverChatTest extends LiveChatTest {
    /**
     * The form's fields read as first name, last name and nickname; the filled form creates the account, logs in with
     * its e-mail (the chat signs that user in too) and opens the main screen.
     */
    @Test
    public void theFilledFormSignsTheNewAccountInAndOpensTheMainScreen() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            String[] session = new String[1];
            app.getAppComponent().neoProvider.get().request(new InitRegistrationRequest())
                    .onDone(response -> session[0] = response.registrationSessionToken);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && session[0] == null; ) {
                tick();
            }
            ActivityController<SignUpWithEmailActivity> screen = Robolectric.buildActivity(SignUpWithEmailActivity.class, new Intent(app, SignUpWithEmailActivity.class)
                    .putExtra("extra_email", "ana@example.com").putExtra("extra_password", "secret123")
                    .putExtra("extra_session_token", session[0])).setup();
            screens.add(screen);
            SignUpFormBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0));
            form.executePendingBindings();
            assertEquals("First name", form.emailInput.getHint().toString());
            assertEquals("Last name", form.confirmPasswordInput.getHint().toString());
            assertEquals("Nickname", form.passwordInput.getHint().toString());
            assertEquals("Sign up", form.submitButton.getText().toString());

            form.emailInput.setText("Ana");
            form.confirmPasswordInput.setText("Perez");
            form.passwordInput.setText("anaperez");
            form.submitButton.performClick();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (next = shadowOf(screen.get()).getNextStartedActivity()) == null; ) {
                tick();
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("secret123", server.login.passwords.get("ana@example.com"));
        }
    }

    /** 100 ms go by on the clock and in real time. */
    private static void tick() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
    }
}
