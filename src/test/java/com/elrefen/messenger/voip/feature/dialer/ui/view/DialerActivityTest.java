package com.elrefen.messenger.voip.feature.dialer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import appserver.AppServer;
import com.elrefen.messenger.ContactsSyncTest;
import com.elrefen.messenger.LiveChatTest;
import com.elrefen.messenger.LoginStartTest;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState.VoipState;
import com.elrefen.messenger.voip.service.VoipService;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;
import com.elrefen.xmpp.event.TangleEvent;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.voip.receivers.TangleIQReceiver;

import java.lang.reflect.Proxy;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.util.PacketParserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AbstractSwipeBackBinding;
import unnamed.AndroidAccountSessionManager;
import unnamed.CallCounterpart;
import unnamed.ChatSession;
import unnamed.ContactsCache;
import unnamed.ContactsPermissions;
import unnamed.Credentials;
import unnamed.LogFacade;
import unnamed.Logger;
import unnamed.NoOpLogger;
import unnamed.TangleIqProvider;
import unnamed.WebRtcVoipClient;

/** DialerActivity, as a dial action opens it through the app component. */
@RunWith(RobolectricTestRunner.class)
public class DialerActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    @Test
    public void itShowsItsSwipeBackLayoutWithTheNumberItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialerActivity.class).putExtra("number", "+541155550000")
                .putExtra("format", DialDisplayDialerFragment.PhoneFormat.RAW);
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class, intent).setup().get();

        AbstractSwipeBackBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding.swipeBackLayout);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((EditText) activity.findViewById(R.id.et_enter_phone_number)).getText().toString();
        assertEquals("+541155550000", shown.replaceAll("[^+0-9]", ""));
    }

    /** The keypad types into the number display (zero held down gives "+"); the call button calls that number. */
    @Test
    public void aNumberTypedOnTheKeypadIsCalledAppToApp() throws Exception {
        signIn();
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class,
                new Intent(app, DialerActivity.class)).setup().get();

        activity.findViewById(R.id.zero_button).performLongClick();
        for (int key : new int[] {R.id.three_button, R.id.four_button, R.id.six_button, R.id.zero_button,
                R.id.zero_button, R.id.one_button, R.id.one_button, R.id.one_button, R.id.two_button,
                R.id.two_button, R.id.two_button}) {
            activity.findViewById(key).performClick();
        }
        String shown = ((EditText) activity.findViewById(R.id.et_enter_phone_number)).getText().toString();
        assertEquals("+34600111222", shown.replaceAll("[^+0-9]", ""));

        activity.findViewById(R.id.dialer_call_button).performClick();
        Intent call = nextStarted(activity, 250);

        assertEquals(VoiceActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(LastCallInfoData.OriginCall.DIALER,
                call.getSerializableExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_origin_call"));
        assertEquals("+34600111222", ((CallCounterpart) call.getParcelableExtra(
                "com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_counterpart")).phoneNumber);
        assertTrue(activity.isFinishing());
    }

    /** Without the microphone the call asks for it; allowed, the dialer places the call it held. */
    @Test
    public void theCallWaitsForTheMicrophoneAndGoesOnOnceItIsAllowed() throws Exception {
        signIn();
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class,
                new Intent(app, DialerActivity.class).putExtra("number", "+34600111222")).setup().get();
        activity.findViewById(R.id.dialer_call_button).performClick();
        Intent asked = nextStarted(activity, 250);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(SystemPermissionRequestCode.VOIP.getIndex(),
                new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_GRANTED});

        assertEquals(VoiceActivity.class.getName(), nextStarted(activity, 250).getComponent().getClassName());
    }

    /** With no number typed, the call button places no call and the dialer stays. */
    @Test
    public void anEmptyNumberIsNotCalled() throws Exception {
        signIn();
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class,
                new Intent(app, DialerActivity.class)).setup().get();

        activity.findViewById(R.id.dialer_call_button).performClick();

        assertNull(nextStarted(activity, 50));
        assertFalse(activity.isFinishing());
    }

    /**
     * Opened during a call (one that rings here), the dialer is the call's keypad: its keys show on the call's display
     * and go down the call as DTMF tones; its end-call button ends the call and closes the dialer.
     */
    @Test
    public void duringACallTheKeysGoDownTheCallAsTonesAndTheEndButtonEndsIt() throws Exception {
        VoipService service = signIn();
        VoipStateMonitor calls = app.getAppComponent().voipScreens.get().voipStateMonitorProvider.get();
        TangleIQ offer = (TangleIQ) new TangleIqProvider().parse(PacketParserUtils.getParserFor(
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-8' tracker-id='23' call-type='internal'"
                        + " correlation-id='c-8'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));
        offer.setFrom("34600111222@voip.example/phone");
        offer.setType(IQ.Type.set);
        service.getXmppReceiver().processTangleEvent(new TangleEvent(offer, TangleIQReceiver.TangleIQOrigin.XMPP));
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !calls.isCallActive(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Answered, its media connects (the peer connection reports it): the call goes on.
        WebRtcVoipClient engine = (WebRtcVoipClient) service.getXmppReceiver();
        engine.acceptCall();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && engine.getCurrentState().state != VoipState.CALL_IN_PROGRESS; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class, new Intent(app, DialerActivity.class)).setup().get();

        // With no chat connection here, the app's log tells what the call's signalling hands to the XMPP stack.
        StringBuffer sent = new StringBuffer();
        LogFacade.setLogger((Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] {Logger.class},
                (proxy, method, args) -> {
                    if (args != null && "XmppTangleIQSender".equals(args[0])) {
                        sent.append(args[1]);
                    }
                    return null;
                }));
        try {
            activity.findViewById(R.id.five_button).performClick();
            activity.findViewById(R.id.pound_button).performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && sent.indexOf("code=\"#\"") < 0; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            LogFacade.setLogger(new NoOpLogger());
        }
        assertEquals("5#", ((EditText) activity.findViewById(R.id.et_call_tones)).getText().toString());
        // The call's counterpart, state and time, as the call bar's presenter hands them once the participant is looked up.
        View status = activity.findViewById(R.id.dialer_call_status);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && status.getVisibility() != View.VISIBLE; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String shown = ((TextView) activity.findViewById(R.id.dialer_call_status_text)).getText() + " "
                + ((TextView) activity.findViewById(R.id.dialer_call_duration)).getText();
        assertTrue(shown, shown.matches("On a call with \\+34 600 11 12 22 \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(sent.toString(), sent.toString().matches("(?s).*<dtmf [^>]*code=\"5\".*<dtmf [^>]*code=\"#\".*"));
        assertNull(activity.findViewById(R.id.dialer_call_button));

        activity.findViewById(R.id.dialer_end_call_button).performClick();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && service.getXmppReceiver().getCurrentState().state != VoipState.IDLE; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(VoipState.IDLE, service.getXmppReceiver().getCurrentState().state);
        assertTrue(activity.isFinishing());
    }

    /** Part of a stored contact's number, typed on the keypad, brings the contact up as the suggestion. */
    @Test
    public void typedDigitsSuggestTheStoredContactWithThatNumber() throws Exception {
        ContactsSyncTest.DeviceContacts.phones.clear();
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+5491112345678", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(ContactsSyncTest.DeviceContacts.class, ContactsContract.AUTHORITY);
        try (AppServer server = AppServer.start()) {
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550058");
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            ContactsCache contacts = component.chatScreens.get().contactsCacheProvider.get();
            CreateTicketActivityTest.await(() -> contacts.getLocalContacts().size() == 1);

            DialerActivity activity = Robolectric.buildActivity(DialerActivity.class,
                    new Intent(app, DialerActivity.class)).setup().get();
            for (int key : new int[] {R.id.five_button, R.id.four_button, R.id.nine_button, R.id.one_button, R.id.one_button}) {
                activity.findViewById(key).performClick();
            }

            TextView suggestion = activity.findViewById(R.id.tv_dialer_suggestion);
            CreateTicketActivityTest.await(() -> suggestion.getText().toString().equals("Ana +54 9 11 1234-5678"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, suggestion.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.pb_dialer_suggestion).getVisibility());
        }
    }

    private VoipService signIn() throws Exception {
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
        // The calls' service, as the system creates it when the app binds it: its start loads the native call client.
        VoipService service = Robolectric.buildService(VoipService.class, new Intent(app, VoipService.class)).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VoipService.class),
                service.onBind(new Intent(app, VoipService.class)));
        LiveChatTest.forgetTheXmppStack();
        return service;
    }

    /** The call waits for the number's contact and the line on the app's job threads: the screen starts what it routes. */
    private static Intent nextStarted(DialerActivity activity, int tries) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < tries && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(20);
            }
        }
        return started;
    }
}
