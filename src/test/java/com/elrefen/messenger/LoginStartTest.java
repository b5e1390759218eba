package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.messenger.global.novum.ui.view.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login's entry as the app component builds it: with no account, the login opens the start screen. */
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
}
