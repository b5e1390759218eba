package com.elrefen.messenger.deeplinking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.global.novum.ui.view.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deep links' screen as the app component builds it: it hands the link to the handler its path names and closes. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkingActivityTest {
    @Test
    public void anAccountRecoveryLinkOpensTheLoginStartAndCloses() {
        Intent intent = DeepLinkingActivity.createIntent(RuntimeEnvironment.getApplication(),
                Uri.parse("https://app.carrier.example/account/recovery"));
        // It finishes in onCreate, so Android takes it no further than created.
        DeepLinkingActivity activity = Robolectric.buildActivity(DeepLinkingActivity.class, intent).create().get();

        assertTrue(activity.isFinishing());
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
