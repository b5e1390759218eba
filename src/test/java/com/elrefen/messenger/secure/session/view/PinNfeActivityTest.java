package com.elrefen.messenger.secure.session.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AndroidAccountSessionManager;
import unnamed.Credentials;
import unnamed.PinNfeAction;

/** The PIN's introduction as the app component builds it, opened the way the PIN_NFE pending task opens it. */
@RunWith(RobolectricTestRunner.class)
public class PinNfeActivityTest {

    /** Setting the PIN up opens the PIN screen in its set-up mode and closes the introduction. */
    @Test
    public void settingUpOpensThePinScreenInSetUpMode() {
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
    }
}
