package com.elrefen.messenger.voip.core;

import static org.junit.Assert.assertEquals;

import com.annimon.stream.Optional;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.voip.core.VoipStateMonitor.VoipClientState;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState.VoipState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TaskRunner;
import unnamed.VoipCallState;
import unnamed.VoipClientEventSender;

/** The voip client's state as the call states move it: what the call bar and the call offers read. */
@RunWith(RobolectricTestRunner.class)
public class VoipStateMonitorTest {
    private final TaskRunner runner =
            ((MessengerApplication) RuntimeEnvironment.getApplication()).getAppComponent().jobDispatcherProvider.get();
    private final VoipClientEventSender sender = new VoipClientEventSender(runner);
    private final VoipStateMonitor monitor = new VoipStateMonitor(null, sender, runner);

    private void broadcast(VoipState state) {
        sender.broadcastStateUpdated(new VoipCallState(state, false, null, Optional.empty(), 0L));
    }

    @Test
    public void aClientThatIsNotLoadedStaysSoWhateverTheCallDoes() {
        broadcast(VoipState.RINGING_INCOMING);

        assertEquals(VoipClientState.VOIP_CLIENT_NOT_LOADED, monitor.getVoipClientState());
    }

    @Test
    public void anEndedCallMakesTheClientReadyAgainAndTellsItsListeners() {
        monitor.setVoipClientState(VoipClientState.READY);
        broadcast(VoipState.CALL_IN_PROGRESS);
        List<String> changes = new ArrayList<>();
        monitor.addObserver((previous, current) -> changes.add(previous + ">" + current));

        broadcast(VoipState.IDLE);

        assertEquals(VoipClientState.READY, monitor.getVoipClientState());
        assertEquals(1, changes.size());
        assertEquals("IN_A_CALL>READY", changes.get(0));
    }
}
