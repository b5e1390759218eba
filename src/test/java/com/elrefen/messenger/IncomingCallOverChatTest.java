package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.domain.CallCounterpartType;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState.VoipState;
import com.elrefen.messenger.voip.service.VoipService;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;
import com.elrefen.xmpp.ElrefenXmpp;

import java.lang.reflect.Field;

import org.jivesoftware.smack.XMPPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import appserver.ChatServer;
import unnamed.CallCounterpart;
import unnamed.CallEndpoint;
import unnamed.WebRtcVoipClient;

/**
 * A call that another user places reaches the app over its chat connection (the call's signalling, a tangle IQ):
 * the chat's XMPP stack hands it to the calls' signalling, which answers it and tells the calls' service. A call that
 * the app places goes the other way, to the number's phone on the phones' domain (ChatServer.PHONES).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class IncomingCallOverChatTest extends LiveChatTest {
    /** The calls' service that signedIn started. */
    private VoipService voip;

    /** A phone calls the signed-in user: the app acknowledges the call over the chat and its call screen rings. */
    @Test
    public void aCallSignalledOverTheChatRingsOnTheCallScreen() throws Exception {
        try (AppServer server = signedIn("+541155550050")) {
            // The microphone's permission (a phone's call needs the audio ready).
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            call("call-9");
            VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, ringing(60_000)).setup().get();
            // The call's state may reach the screen after it opens (under load the one idle above was not enough).
            // So may the caller's contact (an unknown number: the number is its name), which then shows with its number.
            TextView status = screen.findViewById(R.id.voice_status);
            TextView caller = screen.findViewById(R.id.voice_caller);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (status.getText().length() == 0 || !caller.getText().toString().contains("\n")); ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals("+54 9 11 5555-0099\n+54 9 11 5555-0099", caller.getText().toString());
            assertEquals(screen.getString(R.string.call_screen_header_incoming_call_is_calling_you),
                    status.getText().toString());
        }
    }

    /**
     * While the microphone is not allowed the app turns a call down (VoipIdleState: the VoIP requirements, the calls'
     * permission among them, are not met), so nothing rings; once it is allowed, the next call rings.
     */
    @Test
    public void aCallIsTurnedDownWhileTheMicrophoneIsNotAllowed() throws Exception {
        try (AppServer server = signedIn("+541155550051")) {
            call("call-10");
            assertNull(ringing(10_000));
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            call("call-11");
            assertNotNull(ringing(60_000));
        }
    }

    /**
     * The app calls a number (the calls' engine, as the call screen places a call): the session-initiate reaches the
     * number's phone; the phone's answer puts the call in progress, and the user's hang-up reaches the phone.
     */
    @Test
    public void aPlacedCallReachesThePhoneIsAnsweredAndTheHangUpEndsItOnBothSides() throws Exception {
        try (AppServer server = signedIn("+541155550052");
             ChatServer.Inbox phone = phone("+541155550098")) {
            WebRtcVoipClient engine = (WebRtcVoipClient) voip.getXmppReceiver();
            String initiate = placeCall(engine, "+541155550098", phone);
            assertEquals("+541155550098", ChatServer.attribute(initiate.substring(initiate.indexOf("<tangle")), "raw-destination"));
            assertEquals(ownAddress(), ChatServer.attribute(initiate, "from"));

            String sid = ChatServer.attribute(initiate.substring(initiate.indexOf("<tangle")), "sid");
            phone.stanza(signal(initiate, "session-accept", "<sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.3 50000 typ host\n</sdp>"));
            phone.stanza(signal(initiate, "transport-info", "<sdp>a=candidate:1 1 udp 2122260223 10.0.0.3 50000 typ host</sdp>"));
            awaitState(engine, VoipState.CALL_IN_PROGRESS);

            engine.hangUp();
            String end = nextSignal(phone);
            assertTrue(end, end.contains("action='session-terminate'") && end.contains("sid='" + sid + "'") && end.contains("<success"));
            awaitState(engine, VoipState.CALL_ENDED);
        }
    }

    /** A placed call that the phone hangs up before answering ends (the call screen shows "Call ended"). */
    @Test
    public void aPlacedCallThatThePhoneHangsUpEnds() throws Exception {
        try (AppServer server = signedIn("+541155550053");
             ChatServer.Inbox phone = phone("+541155550097")) {
            WebRtcVoipClient engine = (WebRtcVoipClient) voip.getXmppReceiver();
            String initiate = placeCall(engine, "+541155550097", phone);

            phone.stanza(signal(initiate, "session-terminate", "<reason><success/></reason>"));
            awaitState(engine, VoipState.CALL_ENDED);
        }
    }

    /**
     * The phone answers the app's call and then hangs it up: the app acknowledges each of the phone's signals (an IQ
     * result under the signal's id, as the app's connection sends it), its answer, its candidate and its hang-up.
     */
    @Test
    public void aPlacedCallThatThePhoneAnswersAndHangsUpHasEachOfItsSignalsAcknowledged() throws Exception {
        try (AppServer server = signedIn("+541155550054");
             ChatServer.Inbox phone = phone("+541155550096")) {
            WebRtcVoipClient engine = (WebRtcVoipClient) voip.getXmppReceiver();
            String initiate = placeCall(engine, "+541155550096", phone);

            // Each signal goes once the one before is acknowledged: the app hands what comes in to its listeners on
            // several threads, and a candidate taken before the answer would come from no known peer.
            phone.stanza(signal(initiate, "session-accept", "<sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.3 50000 typ host\n</sdp>"));
            acknowledged(phone, "session-accept");
            phone.stanza(signal(initiate, "transport-info", "<sdp>a=candidate:1 1 udp 2122260223 10.0.0.3 50000 typ host</sdp>"));
            awaitState(engine, VoipState.CALL_IN_PROGRESS);
            acknowledged(phone, "transport-info");
            phone.stanza(signal(initiate, "session-terminate", "<reason><success/></reason>"));
            awaitState(engine, VoipState.CALL_ENDED);
            acknowledged(phone, "session-terminate");
        }
    }

    /** A phone's call that the user answers: the app's client info tells the phone its platform, Android and its release. */
    @Test
    public void anAnsweredCallTellsTheCallerThePlatform() throws Exception {
        try (AppServer server = signedIn("+541155552950");
             ChatServer.Inbox phone = phone("+541155552951")) {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            phone.stanza("<iq to='" + ownAddress() + "' type='set' id='initiate'><tangle xmlns='urn:xmpp:tangle:1' action='session-initiate'"
                    + " sid='call-12' tracker-id='22' call-type='internal' correlation-id='c-call-12'>"
                    + "<sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle></iq>");
            assertNotNull(ringing(60_000));

            ((WebRtcVoipClient) voip.getXmppReceiver()).acceptCall();
            String info = nextSignal(phone);
            while (!info.contains("<x-elrefen-peer-connection")) {
                info = nextSignal(phone);
            }
            String platform = info.substring(info.indexOf('>', info.indexOf("<x-elrefen-peer-connection")) + 1);
            assertTrue(platform, platform.startsWith("Android/" + android.os.Build.VERSION.RELEASE + "<"));
        }
    }

    /** The app's result to the phone's signal of that id reaches the phone within 60 s. */
    private static void acknowledged(ChatServer.Inbox phone, String signal) throws Exception {
        boolean answered = false;
        for (long end = System.currentTimeMillis() + 60_000; !answered && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            answered = phone.answered(signal, 100);
        }
        assertTrue(signal, answered);
    }

    /** The number's phone, signed in on the phones' domain. */
    private static ChatServer.Inbox phone(String number) throws Exception {
        chat.register(number + "@" + ChatServer.PHONES, "phone-secret");
        return chat.listen(number + "@" + ChatServer.PHONES, "phone-secret");
    }

    /** The user calls the number app to app; what reaches its phone is the call's session-initiate. */
    private String placeCall(WebRtcVoipClient engine, String number, ChatServer.Inbox phone) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        engine.placeCall(new CallEndpoint(new CallCounterpart(number, number, CallCounterpartType.NATIONAL, true, false),
                VoipCallServiceType.APP2APP), 0);
        String initiate = nextSignal(phone);
        assertTrue(initiate, initiate.contains("action='session-initiate'") && initiate.contains("<sdp>v=0"));
        return initiate;
    }

    /** The phone's signal of that action in the call that the initiate started, to the app's address. */
    private static String signal(String initiate, String action, String content) {
        return "<iq to='" + ChatServer.attribute(initiate, "from") + "' type='set' id='" + action + "'><tangle xmlns='urn:xmpp:tangle:1' sid='"
                + ChatServer.attribute(initiate.substring(initiate.indexOf("<tangle")), "sid") + "' action='" + action + "'>" + content + "</tangle></iq>";
    }

    /** The next call signal that reaches the phone (which acks it), while the app's main thread goes on. */
    private static String nextSignal(ChatServer.Inbox phone) throws Exception {
        String signal = null;
        for (long end = System.currentTimeMillis() + 60_000; signal == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            signal = phone.request(100);
        }
        assertNotNull("no call signal reached the phone", signal);
        return signal;
    }

    private static void awaitState(WebRtcVoipClient engine, VoipState state) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && engine.getCurrentState().state != state; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(state, engine.getCurrentState().state);
    }

    /**
     * The user signed in, the main screen up with the chat connected, and the calls' service, bound as the system binds
     * it when the app asks.
     */
    private AppServer signedIn(String user) throws Exception {
        AppServer server = AppServer.start();
        server.login.chat = chat;
        LoginStartTest.logIn(server, user);
        screens.add(Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup());
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && !ElrefenXmpp.getInstance().isUsable(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        VoipService service = Robolectric.buildService(VoipService.class, new Intent(app, VoipService.class)).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VoipService.class),
                service.onBind(new Intent(app, VoipService.class)));
        voip = service;
        return server;
    }

    /** A phone calls the user's app (the call's session-initiate under that session id), as ChatServer.call's phone does. */
    private static void call(String sid) throws Exception {
        chat.call("5491155550099", "phone-secret", ownAddress(),
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='" + sid + "' tracker-id='21' call-type='internal'"
                        + " correlation-id='c-" + sid + "'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>");
    }

    /** The call screen the app started within that time, ringing; null if none. */
    private Intent ringing(long millis) throws Exception {
        Intent ringing = null;
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end && ringing == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (VoiceActivity.class.getName().equals(next.getComponent().getClassName())) {
                    ringing = next;
                }
            }
        }
        return ringing;
    }

    /** The app's own address on the chat server, with the resource its connection bound. */
    private static String ownAddress() throws Exception {
        Field connection = ElrefenXmpp.class.getDeclaredField("connection");
        connection.setAccessible(true);
        return ((XMPPConnection) connection.get(ElrefenXmpp.getInstance())).getUser();
    }
}
