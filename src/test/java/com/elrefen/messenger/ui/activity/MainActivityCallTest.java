package com.elrefen.messenger.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AndroidAccountSessionManager;
import unnamed.CallCounterpart;
import unnamed.VoipFlagsDTO;
import unnamed.ChatSession;
import unnamed.Credentials;

/** A call that another app asks the main screen to place (a CALL intent with a number). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityCallTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        MessengerAppComponent component = app.getAppComponent();
        // The chat engine is the chat part's: a double that answers nothing stands for it, as in MainActivityTest.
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

    /** No app on the phone places calls on its line here: the call router sends the call app to app, to the call screen. */
    @Test
    public void aCallIntentThatThePhonesLineCannotPlaceGoesAppToAppToTheCallScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:+34600111222"), app, MainActivity.class)).setup().get();

        Intent call = nextStarted(activity);

        assertEquals(VoiceActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("com.services.movistar.ar.android.client.voip.VoipActionIntent.START_OUTGOING_CALL", call.getAction());
        assertEquals(VoipCallServiceType.APP2APP,
                call.getSerializableExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_type"));
        assertEquals(LastCallInfoData.OriginCall.OS_INTEGRATION_CALL,
                call.getSerializableExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_origin_call"));
        assertEquals("+34600111222", ((CallCounterpart) call.getParcelableExtra(
                "com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_counterpart")).phoneNumber);
    }

    /**
     * A phone app places calls on the phone's own line: the call router hands the number to it (the phone-call
     * permission allowed).
     */
    @Test
    public void aCallIntentThatThePhonesLineCanPlaceGoesToThePhonesLine() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.example.phone";
        dialer.activityInfo.name = "com.example.phone.CallActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", "+34600111222", null)), dialer);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:+34600111222"), app, MainActivity.class)).setup().get();

        Intent call = nextStarted(activity);

        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("+34600111222", call.getData().getSchemeSpecificPart());
        assertNull(call.getComponent());
    }

    /**
     * With the app's own calls on (the session's VoIP flags), a number the phone's line could place still goes app to
     * app: the router hands a call to the phone's line only while the app's calls are off.
     */
    @Test
    public void withTheAppsCallsOnACallThePhonesLineCouldPlaceGoesAppToApp() throws Exception {
        GetSecureSessionResponse session = new GetSecureSessionResponse();
        session.voipFlags = new Gson().fromJson("{\"app2appCalls\":{}}", VoipFlagsDTO.class);
        app.getAppComponent().voipScreens.get().voipFlagsManagerProvider.get().updateFromResponse(session);
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.example.phone";
        dialer.activityInfo.name = "com.example.phone.CallActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", "+34600111222", null)), dialer);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:+34600111222"), app, MainActivity.class)).setup().get();

        Intent call = nextStarted(activity);

        assertEquals(VoiceActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(VoipCallServiceType.APP2APP,
                call.getSerializableExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_type"));
    }

    /** The router waits for the line to be idle and the session on the app's job threads: the screen starts what it routes. */
    private static Intent nextStarted(MainActivity activity) throws InterruptedException {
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
