package com.elrefen.messenger.ipcommlineselector.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** IpCommsLineSelectorActivity, as the app component builds it: its title. */
@RunWith(RobolectricTestRunner.class)
public class IpCommsLineSelectorActivityTest {
    @Test
    public void showsItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IpCommsLineSelectorActivity.class);
        IpCommsLineSelectorActivity activity = Robolectric.buildActivity(IpCommsLineSelectorActivity.class, intent).setup().get();

        assertEquals("Lines", ((TextView) activity.findViewById(R.id.hubs_screen_text)).getText().toString());
    }
}
