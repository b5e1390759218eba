package unnamed;

import static org.junit.Assert.assertEquals;

import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** What the call's signalling buffer sends as the two ends accept: the client info, before the session is initiated only. */
public class PendingSignalingBufferTest {
    private final List<String> sent = new ArrayList<>();
    private final SignalingManager signalling = new SignalingManager() {
        @Override public void sendSessionInitiate(String peerId, String offerSdp, String trackerId, TangleIQ.CallType callType, String rawDestination) { }
        @Override public void sendSessionAccept(String peerId, String answerSdp) { }
        @Override public void sendClientInfo(String peerId) { sent.add("client-info " + peerId); }
        @Override public void sendSessionProgress(String sessionInfo, String peerId) { sent.add("progress " + peerId); }
        @Override public void sendDtmf(String digit, int duration, int volume, String peerId) { sent.add("dtmf " + peerId); }
        @Override public void sendTerminate(TerminateReason reason, String peerId) { sent.add("terminate " + peerId); }
        @Override public void sendTransportInfo(List<String> transportInfos, String peerId) { sent.add("transport " + transportInfos); }
        @Override public String putSessionId(String peerId, String sessionId) { return null; }
        @Override public void removeSessionId(String peerId) { }
        @Override public boolean isCurrentSession(String peerId, String sessionId) { return true; }
        @Override public void clearSessionIds() { }
    };

    @Test
    public void aLocalAcceptSendsTheClientInfoUntilTheSessionIsInitiated() {
        PendingSignalingBuffer buffer = new PendingSignalingBuffer(signalling, "caller@voip.example/phone");
        buffer.onInitiateAck();
        buffer.onAccept();
        buffer.markLocalReady();
        buffer.markLocalAccepted();
        buffer.markSessionInitiated();
        buffer.markLocalAccepted();

        // Nothing is held back, so the remote flags flush no transport info.
        assertEquals(1, sent.size());
        assertEquals("client-info caller@voip.example/phone", sent.get(0));
    }
}
