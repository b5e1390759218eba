package com.elrefen.messenger.contactpicker.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ContactPickerActivity, as the app component builds it: its title. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerActivityTest {
    @Test
    public void showsItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactPickerActivity.class);
        ContactPickerActivity activity = Robolectric.buildActivity(ContactPickerActivity.class, intent).setup().get();

        assertEquals("Pick contacts", ((TextView) activity.findViewById(R.id.hubs_screen_text)).getText().toString());
    }
}
