package com.elrefen.messenger.voip.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState.VoipState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.CallCounterpart;
import com.elrefen.messenger.voip.domain.CallCounterpartType;
import com.elrefen.messenger.voip.phone.client.VoipCallDirection;
import com.elrefen.xmpp.event.TangleEvent;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.elrefen.xmpp.voip.receivers.TangleIQReceiver;
import com.elrefen.messenger.MessengerApplication;
import unnamed.PeerConnectionCoordinatorHolder;
import unnamed.StatisticsApiImpl;
import unnamed.TangleIqProvider;
import unnamed.VoiceCallPeerConnection;
import unnamed.VoipCallState;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;
import unnamed.WebRtcVoipClient;

/** The call's service, as the app component builds it when a screen starts and binds it. */
@RunWith(RobolectricTestRunner.class)
public class VoipServiceTest {

    @Test
    public void aBoundScreenHearsTheCurrentCallStateAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, VoipService.class);
        VoipService service = Robolectric.buildService(VoipService.class, intent).create().startCommand(0, 1).get();
        VoipService bound = ((VoipService.LocalBinder) service.onBind(intent)).getService();
        assertSame(service, bound);

        List<VoipState> heard = new ArrayList<>();
        bound.clientEventSender.stateListeners.add(state -> heard.add(state.state));
        bound.broadcastVoipState();

        assertEquals(Collections.singletonList(VoipState.IDLE), heard);
    }

    @Test
    public void anAnonymousCallersSessionInitiateRingsThroughTheServicesCallEngine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VoipService service = Robolectric.buildService(VoipService.class, new Intent(app, VoipService.class)).create().get();
        service.getXmppReceiver().processTangleEvent(tangle("anonymous@voip.example/phone",
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-1' tracker-id='17' call-type='internal'"
                        + " correlation-id='c-1'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));

        VoipCallState call = service.getXmppReceiver().getCurrentState();
        assertEquals(VoipState.RINGING_INCOMING, call.state);
        assertEquals(VoipCallDirection.INCOMING, call.callInfo.get().direction);
        assertEquals(17, call.callInfo.get().trackerId);
        assertEquals(CallCounterpartType.ANONYMOUS, call.counterpart.get().type);

        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), screen.getComponent().getClassName());
    }

    @Test
    public void aCallFromANumberRingsShowingItAndWhenTheCallerCancelsEndsIdleWithItsRecordInTheCallStatistics() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        List<Object> sent = new ArrayList<>();
        ((StatisticsApiImpl) app.getAppComponent().statisticsApiProvider.get()).sampling.statsConfig = new HashMap<String, Integer>() {
            @Override
            public Integer get(Object eventName) {
                sent.add(eventName);
                return null;
            }
        };
        VoipService service = Robolectric.buildService(VoipService.class, new Intent(app, VoipService.class)).create().get();
        service.getXmppReceiver().processTangleEvent(tangle("34600111222@voip.example/phone",
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-2' tracker-id='18' call-type='internal'"
                        + " correlation-id='c-2'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));
        CallCounterpart caller = service.getXmppReceiver().getCurrentState().counterpart.get();
        assertEquals(VoipState.RINGING_INCOMING, service.getXmppReceiver().getCurrentState().state);
        assertEquals(CallCounterpartType.INTERNATIONAL + " +34600111222", caller.type + " " + caller.phoneNumber);

        awaitOfferTakenUp((WebRtcVoipClient) service.getXmppReceiver());
        service.getXmppReceiver().processTangleEvent(tangle("34600111222@voip.example/phone",
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-terminate' sid='call-2'><reason><cancel/></reason></tangle>"));

        assertEquals(VoipState.IDLE, service.getXmppReceiver().getCurrentState().state);
        assertTrue(sent.toString(), sent.contains("voip_event_call"));
        assertEquals(-1, app.getAppComponent().voipScreens.get().lastCallInfoProvider.get().data.trackerId);
    }

    @Test
    public void aSecondCallersInitiateWhileACallRingsLeavesTheRingingCallAsItIs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VoipService service = Robolectric.buildService(VoipService.class, new Intent(app, VoipService.class)).create().get();
        service.getXmppReceiver().processTangleEvent(tangle("34600111222@voip.example/phone",
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-3' tracker-id='19' call-type='internal'"
                        + " correlation-id='c-3'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));
        awaitOfferTakenUp((WebRtcVoipClient) service.getXmppReceiver());
        service.getXmppReceiver().processTangleEvent(tangle("34600333444@voip.example/phone",
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-4' tracker-id='20' call-type='internal'"
                        + " correlation-id='c-4'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.3 50000 typ host\n</sdp></tangle>"));

        VoipCallState call = service.getXmppReceiver().getCurrentState();
        assertEquals(VoipState.RINGING_INCOMING + " +34600111222 19",
                call.state + " " + call.counterpart.get().phoneNumber + " " + call.callInfo.get().trackerId);
    }

    /** The engine takes up a received offer on its job pool; a terminate before that finds no call to end. */
    private static void awaitOfferTakenUp(WebRtcVoipClient client) throws Exception {
        Field controller = WebRtcVoipClient.class.getDeclaredField("voipCallController");
        controller.setAccessible(true);
        PeerConnectionCoordinatorHolder holder = ((VoiceCallPeerConnection) controller.get(client)).coordinatorHolder;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !holder.hasCoordinator(); ) {
            Thread.sleep(20);
        }
    }

    private static TangleEvent tangle(String from, String xml) throws Exception {
        TangleIQ iq = (TangleIQ) new TangleIqProvider().parse(PacketParserUtils.getParserFor(xml));
        iq.setFrom(from);
        iq.setType(IQ.Type.set);
        return new TangleEvent(iq, TangleIQReceiver.TangleIQOrigin.XMPP);
    }

    @Test
    public void theServicesCallStatesPutTheAppsClientInACall() {
        Application app = RuntimeEnvironment.getApplication();
        VoipService service = Robolectric.buildService(VoipService.class, new Intent(app, VoipService.class)).create().get();
        VoipStateMonitor monitor = service.voipFeatures.voipStateMonitor;
        // The service's start loaded the native call client.
        assertEquals(VoipStateMonitor.VoipClientState.READY, monitor.getVoipClientState());

        service.clientEventSender.broadcastStateUpdated(
                new VoipCallState(VoipState.RINGING_OUTGOING, false, null, com.annimon.stream.Optional.empty(), 1L));

        assertEquals(VoipStateMonitor.VoipClientState.IN_A_CALL, monitor.getVoipClientState());
    }
}
