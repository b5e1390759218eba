package com.elrefen.messenger.voip.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState.VoipState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.VoipCallState;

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
    public void theServicesCallStatesPutTheAppsClientInACall() {
        Application app = RuntimeEnvironment.getApplication();
        VoipService service = Robolectric.buildService(VoipService.class, new Intent(app, VoipService.class)).create().get();
        VoipStateMonitor monitor = service.voipFeatures.voipStateMonitor;
        monitor.setVoipClientState(VoipStateMonitor.VoipClientState.READY);

        service.clientEventSender.broadcastStateUpdated(
                new VoipCallState(VoipState.RINGING_OUTGOING, false, null, com.annimon.stream.Optional.empty(), 1L));

        assertEquals(VoipStateMonitor.VoipClientState.IN_A_CALL, monitor.getVoipClientState());
    }
}
