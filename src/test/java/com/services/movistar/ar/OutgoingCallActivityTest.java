package com.services.movistar.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.webkit.WebView;

import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Visual IVR: a support number dialed by a customer opens the web menu of the customer's product and rings on the speaker. */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aDialedSupportNumberOpensTheMenuForTheCustomersProductOnTheSpeaker() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS);
        app.getSharedPreferences("VisualIVRUserProps", Context.MODE_PRIVATE).edit().putString("loginType", "mobile_connect")
                .putString("business", "B2C").putString("subSegment", "").putString("productType", "PREPAGO").commit();
        app.sendOrderedBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "*611"),
                null, null, null, Activity.RESULT_OK, "*611", null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent menu = shadowOf(app).getNextStartedActivity();

        ActivityController<OutgoingCallActivity> controller = Robolectric.buildActivity(OutgoingCallActivity.class, menu).setup();
        WebView webView = controller.get().findViewById(R.id.web_view);
        assertEquals("https://app.carrier.example//visual-ivr/prepaid", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") instanceof WebAppInterface);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertTrue(audio.isSpeakerphoneOn());

        controller.get().onBackPressed();   // no page to go back to: the menu closes, the speaker goes off
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertTrue(!audio.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }
}
