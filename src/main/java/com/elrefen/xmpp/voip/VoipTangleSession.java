/*
 * Tracks one call-signalling session, identified by sessionId, whose stanzas arrive as TangleIQ
 * objects, and reports stanzas to the event sink as TangleEvents. An incoming session-initiate
 * from an MSISDN address is acked through the TangleSignalingSender and posted only after the ack
 * succeeds; from any other address the session is terminated with reason UNAVAILABLE. Later Tangle
 * stanzas pass through closeIfFromPeer, which acks those from the remembered remote JID and marks
 * the session CLOSED on one from another sender. Each plain IQ callback only posts a
 * TangleAckEvent carrying a fixed Jingle action and the sender.
 */
package com.elrefen.xmpp.voip;

import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.event.TangleAckEvent;
import com.elrefen.xmpp.event.TangleEvent;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.voip.receivers.TangleIQReceiver;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.jivesoftware.smack.packet.IQ;

import unnamed.EventSink;
import unnamed.LogFacade;
import unnamed.TangleSession;
import unnamed.TangleSignalingSender;
import unnamed.TaskCallback;

public final class VoipTangleSession implements TangleSession {
    /**
     * Peer address that closeIfFromPeer compares senders against. It is set by a session-initiate,
     * by the first accept while still null, or by an accepted terminate.
     */
    private String remoteJid;
    /**
     * Set only by an MSISDN session-initiate or an accepted terminate. While it is null,
     * onTangleTerminate accepts a terminate from anyone.
     */
    private String initiatorJid;
    private final EventSink eventBus;
    /**
     * Sends the acks and terminates on behalf of this session.
     */
    private final TangleSignalingSender manager;
    /**
     * Null until a peer accept opens it or a close path runs; closeIfFromPeer treats null like any
     * open state.
     */
    private SessionState sessionState;
    private final String sessionId;

    enum SessionState {
        NEW,
        NEGOTIATING_TRANSPORT,
        OPEN,
        CLOSED
    }

    public VoipTangleSession(TangleSignalingSender tangleSignalingSender, EventSink eventSink, String str) {
        this.manager = tangleSignalingSender;
        this.eventBus = eventSink;
        this.sessionId = str;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final void onTangleIqFrom(final TangleIQ tangleIQ, final TangleIQReceiver.TangleIQOrigin tangleIQOrigin) {
        LogFacade.info("VoipTangleSession", "handleSessionInitiate [" + tangleIQ.toString() + "] from " + tangleIQOrigin.toString());
        this.remoteJid = tangleIQ.getFrom();
        // The sender is also recorded as initiator, so onTangleTerminate later accepts terminates
        // from it.
        if (new Jid(this.remoteJid).isMsisdn()) {
            this.initiatorJid = this.remoteJid;
            // Posting waits for the ack to succeed. On timeout or failure the IQ is only logged,
            // so the upper layer never sees this initiate.
            dispatchIq(tangleIQ, new TaskCallback() {
                @Override
                public final void onSuccess() {
                    VoipTangleSession.this.postIq(tangleIQ, tangleIQOrigin);
                }

                @Override
                public final void onTimeout() {
                    LogFacade.warn("VoipTangleSession", "Send ACK for handleSessionInitiate not executed! IQ *not* posted to upper layer.");
                }

                @Override
                public final void onFailure() {
                    LogFacade.error("VoipTangleSession", "Error sending the session-initiate ack!");
                }
            });
            return;
        }
        // Nothing is posted here. The terminate reuses the IQ's sid and correlation id, and
        // remoteJid stays set to the rejected sender.
        this.manager.sendTerminate(this.remoteJid, Reason.UNAVAILABLE, tangleIQ.sid, tangleIQ.correlationId);
    }

    @Override
    public final void onTangleReject(TangleIQ tangleIQ) {
        // The reject itself is not acked. Once CLOSED, closeIfFromPeer acks nothing further, even
        // from the peer.
        this.sessionState = SessionState.CLOSED;
        postIq(tangleIQ, TangleIQReceiver.TangleIQOrigin.XMPP);
    }

    @Override
    public final void onIq(IQ iq) {
        // These IQ callbacks leave session state untouched; only the Jingle action on the posted
        // event differs.
        postAck(JingleAction.SESSION_ACCEPT, iq);
    }

    @Override
    public final void onAccept(IQ iq) {
        postAck(JingleAction.SESSION_INFO, iq);
    }

    @Override
    public final void onResult(IQ iq) {
        postAck(JingleAction.SESSION_INITIATE, iq);
    }

    @Override
    public final void onTangleAccept(TangleIQ tangleIQ) {
        // The accept of the app's own call names its peer. A peer accept is acked and opens the
        // session, so the peer's later IQs are acked too; other senders close it inside
        // closeIfFromPeer. The IQ is posted in every case.
        if (this.remoteJid == null) {
            this.remoteJid = tangleIQ.getFrom();
        }
        if (closeIfFromPeer(tangleIQ)) {
            this.sessionState = SessionState.OPEN;
        }
        postIq(tangleIQ, TangleIQReceiver.TangleIQOrigin.XMPP);
    }

    @Override
    public final void onTangleResult(TangleIQ tangleIQ) {
        // Acked when it comes from the peer, otherwise the session closes; the result is posted
        // either way.
        closeIfFromPeer(tangleIQ);
        postIq(tangleIQ, TangleIQReceiver.TangleIQOrigin.XMPP);
    }

    @Override
    public final void onError(IQ iq) {
        postAck(JingleAction.SESSION_TERMINATE, iq);
    }

    @Override
    public final void onTangleTerminate(TangleIQ tangleIQ) {
        // A terminate from anyone other than a known initiator is dropped: no ack, no post, no
        // state change.
        if (this.initiatorJid == null || this.initiatorJid.equals(tangleIQ.getFrom())) {
            // Making the sender the remote peer first means closeIfFromPeer acks it unless the
            // session is already CLOSED. The terminate itself does not set CLOSED.
            this.initiatorJid = this.remoteJid = tangleIQ.getFrom();
            closeIfFromPeer(tangleIQ);
            postIq(tangleIQ, TangleIQReceiver.TangleIQOrigin.XMPP);
        }
    }

    @Override
    public final void onTerminate(IQ iq) {
        postAck(JingleAction.TRANSPORT_INFO, iq);
    }

    @Override
    public final void onTangleIq(TangleIQ tangleIQ) {
        // Same handling as onTangleResult: ack if from the peer, close otherwise, post always.
        closeIfFromPeer(tangleIQ);
        postIq(tangleIQ, TangleIQReceiver.TangleIQOrigin.XMPP);
    }

    private void dispatchIq(TangleIQ tangleIQ, TaskCallback taskCallback) {
        this.manager.sendAck(tangleIQ, taskCallback);
    }

    // Acks the IQ if it comes from the remote peer; otherwise marks the session closed.
    private boolean closeIfFromPeer(TangleIQ tangleIQ) {
        // Example with remoteJid a@x: an IQ from a@x is acked and returns true, and one from b@y
        // sets CLOSED and returns false. A later IQ from a@x then also returns false with no ack.
        if (this.sessionState != SessionState.CLOSED) {
            if (tangleIQ.getFrom().equals(this.remoteJid)) {
                dispatchIq(tangleIQ, TaskCallback.NO_OP);
                return true;
            }
            this.sessionState = SessionState.CLOSED;
        }
        return false;
    }

    /**
     * Package-private so the anonymous callback in onTangleIqFrom can reach it.
     */
    final void postIq(TangleIQ tangleIQ, TangleIQReceiver.TangleIQOrigin tangleIQOrigin) {
        LogFacade.info("VoipTangleSession", "postIq[" + tangleIQ.toString() + "] that came through " + tangleIQOrigin.toString());
        this.eventBus.postStatus(new TangleEvent(tangleIQ, tangleIQOrigin));
    }

    private void postAck(JingleAction jingleAction, IQ iq) {
        LogFacade.info("VoipTangleSession", "postAck[" + iq.toString() + "] for Jingle action " + jingleAction.toString());
        // The ack event carries only the action and the sender address, not the IQ itself.
        this.eventBus.postStatus(new TangleAckEvent(jingleAction, iq.getFrom()));
    }
}
