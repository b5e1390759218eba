package com.services.movistar.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OutgoingCallReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS);
    }

    private void profile(String business, String subSegment) {
        app.getSharedPreferences("VisualIVRUserProps", Context.MODE_PRIVATE).edit().putString("loginType", "mobile_connect")
                .putString("business", business).putString("subSegment", subSegment).putString("productType", "PREPAGO").commit();
    }

    /** Dials the number as the phone app does; returns the number that the call goes on with (null: cancelled). */
    private String dial(String number) {
        List<String> result = new ArrayList<>();
        Intent call = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number);
        app.sendOrderedBroadcast(call, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result.add(getResultData());
            }
        }, null, Activity.RESULT_OK, number, null);
        shadowOf(Looper.getMainLooper()).idle();
        return result.get(0);
    }

    @Test
    public void turnsSupportCallsOfTheRightCustomersIntoTheVisualMenu() {
        profile("B2C", "");
        assertNull(dial("08005550611"));
        Intent menu = shadowOf(app).getNextStartedActivity();
        assertEquals(OutgoingCallActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("08005550611", menu.getStringExtra("phoneNumber"));
        assertEquals("*611", dial("*611"));   // a call right after a redirect goes through
        assertNull(shadowOf(app).getNextStartedActivity());

        app.getSharedPreferences("CallRedirect", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals("08005559000", dial("08005559000"));   // the business line is for business customers
        assertEquals("08005550999", dial("08005550999"));   // other 0800 lines are left alone
        profile("B2B", "NE");
        assertNull(dial("*9000"));
    }
}
