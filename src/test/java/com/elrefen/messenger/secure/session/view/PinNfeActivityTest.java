package com.elrefen.messenger.secure.session.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AndroidAccountSessionManager;
import unnamed.Credentials;
import unnamed.PinNfeAction;
import unnamed.PinViewModel;

/** The PIN's introduction as the app component builds it, opened the way the PIN_NFE pending task opens it. */
@RunWith(RobolectricTestRunner.class)
public class PinNfeActivityTest {

    /**
     * Setting the PIN up opens the PIN screen in its set-up mode and closes the introduction; the screen's keypad, laid
     * out in rows, types the PIN, which is set once complete.
     */
    @Test
    public void settingUpOpensThePinScreenWhoseKeypadSetsThePin() throws InterruptedException {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
        component.accountManagerProvider.get().enableStorages("34600000001");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        TaskType[] triggered = new TaskType[1];
        new PinNfeAction(main, type -> triggered[0] = type).run(null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskType.PIN_NFE, triggered[0]);

        PinNfeActivity activity = Robolectric.buildActivity(PinNfeActivity.class, opened).setup().get();
        activity.findViewById(R.id.pin_nfe_set_up).performClick();

        Intent pin = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("SETUP_PIN", pin.getStringExtra("extra_mode"));
        assertTrue(activity.isFinishing());

        // Frames follow the clock, as on a device (a looping animation would otherwise keep the main looper busy).
        ShadowChoreographer.setPaused(true);
        PinActivity keypad = Robolectric.buildActivity(PinActivity.class, pin).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View one = key(keypad.getWindow().getDecorView(), "1");
        assertTrue(one.getTop() < key(keypad.getWindow().getDecorView(), "4").getTop());
        assertTrue(one.getLeft() < key(keypad.getWindow().getDecorView(), "2").getLeft());
        assertFalse(component.secureSessionManagerProvider.get().isSecureSessionEnabled());
        for (String digit : new String[] {"1", "2", "3", "4"}) {
            key(keypad.getWindow().getDecorView(), digit).performClick();
        }
        // The PIN is saved off the main thread.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && !component.secureSessionManagerProvider.get().isSecureSessionEnabled(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(component.secureSessionManagerProvider.get().isSecureSessionEnabled());
        // The form's own view model (the one the binding holds) took the typed PIN.
        assertEquals("1234", ReflectionHelpers.<PinViewModel>getField(keypad.binding, "viewModel").pinCode.get());
    }

    /** The shown button of the keypad that reads the text. */
    private static Button key(View view, String text) {
        if (view instanceof Button && view.isShown() && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = key(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
