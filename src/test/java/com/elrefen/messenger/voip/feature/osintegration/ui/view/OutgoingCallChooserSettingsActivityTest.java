package com.elrefen.messenger.voip.feature.osintegration.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The outgoing calls settings: the chooser's remembered choice, shown and changed. */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallChooserSettingsActivityTest {

    @Test
    public void theChoiceTappedIsRememberedAndShownCheckedNextTime() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, OutgoingCallChooserSettingsActivity.class);
        OutgoingCallChooserSettingsActivity screen = Robolectric.buildActivity(OutgoingCallChooserSettingsActivity.class, intent)
                .setup().get();
        assertTrue(((RadioButton) screen.findViewById(R.id.outgoing_call_choice_ask_always)).isChecked());

        screen.findViewById(R.id.outgoing_call_choice_phone).performClick();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && screen.settings.getCurrentChoice() != 2; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, screen.settings.getCurrentChoice());

        OutgoingCallChooserSettingsActivity again = Robolectric.buildActivity(OutgoingCallChooserSettingsActivity.class, intent)
                .setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.outgoing_call_choice_phone)).isChecked());
    }
}
