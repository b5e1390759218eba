package com.elrefen.messenger.pim.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AskSyncContactsPermissionsActivity, as the app component builds it: its title. */
@RunWith(RobolectricTestRunner.class)
public class AskSyncContactsPermissionsActivityTest {
    @Test
    public void showsItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskSyncContactsPermissionsActivity.class);
        AskSyncContactsPermissionsActivity activity = Robolectric.buildActivity(AskSyncContactsPermissionsActivity.class, intent).setup().get();

        assertEquals("Sync your contacts", ((TextView) activity.findViewById(R.id.hubs_screen_text)).getText().toString());
    }
}
