package com.elrefen.messenger.voip.feature.osintegration.ui.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AndroidAccountSessionManager;
import unnamed.CallCounterpart;
import unnamed.ChatSession;
import unnamed.Credentials;

/** The chooser the phone opens for a number it is about to call: through the app or on the phone's own line. */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallChooserActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        MessengerAppComponent component = app.getAppComponent();
        // The chat engine is the chat part's: a double that answers nothing stands for it, as in MainActivityCallTest.
        ChatSession session = (ChatSession) Proxy.newProxyInstance(ChatSession.class.getClassLoader(),
                new Class<?>[] {ChatSession.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? 0 : "chat session";
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        component.mainScreens.get().chatSessionProvider = () -> session;
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
        component.accountManagerProvider.get().enableStorages("34600000001");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** The chooser opens for the number; its app choice places the call app to app, on the call screen. */
    @Test
    public void theAppChoiceOfTheChooserStartsTheAppToAppCall() throws Exception {
        OutgoingCallChooserActivity activity = Robolectric.buildActivity(OutgoingCallChooserActivity.class,
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:+34600111222"), app, OutgoingCallChooserActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotNull(chooser);
        assertTrue(chooser.isShowing());
        // Opening the chooser places no call: it waits for the user's choice.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Its texts: the question, the app's row, the phone row with the session's line (none here), remember.
        assertEquals("How do you want to call?", text(chooser, R.id.outgoing_call_dialog_title));
        assertEquals("App call", text(chooser, R.id.elrefen_call_button_text));
        assertEquals("Phone line", text(chooser, R.id.current_active_line));
        assertEquals("Remember my choice", text(chooser, R.id.checkbox_call_dialog));

        chooser.findViewById(R.id.outgoing_call_elrefen_row).performClick();
        Intent call = nextStarted(activity);

        assertEquals(VoiceActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(VoipCallServiceType.APP2APP,
                call.getSerializableExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_type"));
        assertEquals(LastCallInfoData.OriginCall.OS_INTEGRATION_CALL,
                call.getSerializableExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_origin_call"));
        assertEquals("+34600111222", ((CallCounterpart) call.getParcelableExtra(
                "com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_counterpart")).phoneNumber);
    }

    /** The phone row asks for the phone-call permission (not the microphone); allowed, the phone calls the number. */
    @Test
    public void thePhoneLineAsksForThePhonePermissionAndOnceAllowedCallsOnThePhone() throws Exception {
        OutgoingCallChooserActivity activity = Robolectric.buildActivity(OutgoingCallChooserActivity.class,
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:+34600111222"), app, OutgoingCallChooserActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.outgoing_call_gsm_row).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(activity).getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, asked.requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        Intent call = nextStarted(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+34600111222", Uri.decode(call.getDataString()));
    }

    /** With "Remember my choice" ticked, the phone row asks for the phone-call permission too before any call. */
    @Test
    public void theRememberedPhoneLineAsksForThePhonePermissionFirst() throws Exception {
        OutgoingCallChooserActivity activity = Robolectric.buildActivity(OutgoingCallChooserActivity.class,
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:+34600111222"), app, OutgoingCallChooserActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.checkbox_call_dialog).performClick();
        chooser.findViewById(R.id.outgoing_call_gsm_row).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(activity).getAction());
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The router waits for the line to be idle and the session on the app's job threads: the screen starts what it routes. */
    private static Intent nextStarted(OutgoingCallChooserActivity activity) throws InterruptedException {
        Intent started = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && started == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(20);
            }
        }
        return started;
    }
}
