/*
 * Turns call events into Jingle IQs sent through TangleSignalingSender, and keeps the
 * peer-to-session-id map in CallSessionIdManager. sendSessionInitiate creates and stores a session
 * id for the peer, and the later sends read it back from the store. Accept, DTMF, transport and
 * terminate send nothing while no id is stored. Each send looks up the peer's dialog id in
 * SessionRegistry, and five of the seven sends go through a sink that SignalingSinkFactory creates
 * for the peer. The id methods pass the peer id through the Jid constructor and reject a null
 * session id before they touch the store.
 */
package unnamed;

import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.extensions.tangle.NegotiationCapability;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.extensions.tangle.TangleStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.IQ;

public final class JingleSignalingManager implements SignalingManager {

    private final SignalingSinkFactory connectionRegistry;
    private final WaitDuration waitDuration;
    private final CallSettings callSettings;
    private final SystemUtils systemUtils;
    private final AndroidDeviceInfo account;
    private final AppComponent localIdentity;
    private final TangleSignalingSender signalingSender;
    private final CallTypeMapper sessionRegistry;
    private final WebViewSessionFactory streamSettings;
    private final CallSessionIdManager sessionStore;
    private final SessionRegistry dialogLookup;

    public JingleSignalingManager(SystemUtils systemUtils, AndroidDeviceInfo account,
                                  AppComponent localIdentity, SignalingSinkFactory connectionRegistry,
                                  TangleSignalingSender signalingSender, WaitDuration signalingConfig,
                                  CallSettings callSettings, CallTypeMapper sessionRegistry,
                                  WebViewSessionFactory streamSettings, CallSessionIdManager sessionStore,
                                  SessionRegistry dialogLookup) {
        this.systemUtils = systemUtils;
        this.account = account;
        this.localIdentity = localIdentity;
        this.connectionRegistry = connectionRegistry;
        this.signalingSender = signalingSender;
        this.waitDuration = signalingConfig;
        this.callSettings = callSettings;
        this.sessionRegistry = sessionRegistry;
        this.streamSettings = streamSettings;
        this.sessionStore = sessionStore;
        this.dialogLookup = dialogLookup;
    }

    /**
     * The call's session-initiate, in the form the receiving end's TangleIqProvider reads: a new session id,
     * stored for the peer, and the offer in an sdp element, its candidate lines included. Its result comes
     * back as the initiate's ack (TangleIQHandler keeps the IQ under its session).
     */
    @Override
    public final void sendSessionInitiate(String peerId, String offerSdp, String trackerId, TangleIQ.CallType callType,
                                          String rawDestination) {
        // Each initiate gets a fresh random id. Storing it through putSessionId runs the Jid and
        // null checks first, so these happen before any sink or IQ is made. The later sends for
        // this peer read the id back, and isCurrentSession compares against it.
        String sessionId = UUID.randomUUID().toString();
        putSessionId(peerId, sessionId);
        TaskCallback createMaybe = connectionRegistry.createSink(peerId);
        // This is the dialog id of the peer's session, or null when SessionRegistry has none.
        // Every send in this class repeats the same lookup.
        String dialogId = dialogLookup.findSession(peerId).map(SessionId::getId).orElse(null);

        // Only the initiate sets trackerId, callType and rawDestination; no other IQ built in this
        // class sets them.
        TangleIQ iq = TangleSignalingSender.buildIq(JingleAction.SESSION_INITIATE, peerId, sessionId, IQ.Type.set);
        iq.trackerId = trackerId;
        iq.callType = callType;
        iq.rawDestination = rawDestination;
        iq.addExtension(new SdpExtension(offerSdp));
        signalingSender.sendIq(createMaybe, iq, dialogId);
    }

    /** The answer to the peer's call, under its session id; nothing is sent for a peer without one. */
    @Override
    public final void sendSessionAccept(String peerId, String answerSdp) {
        String sessionId = this.sessionStore.get(peerId);
        TaskCallback createMaybe = connectionRegistry.createSink(peerId);
        if (sessionId != null) {
            String dialogId = dialogLookup.findSession(peerId).map(SessionId::getId).orElse(null);
            TangleIQ iq = TangleSignalingSender.buildIq(JingleAction.SESSION_ACCEPT, peerId, sessionId, IQ.Type.set);
            iq.addExtension(new SdpExtension(answerSdp));
            signalingSender.sendIq(createMaybe, iq, dialogId);
        }
    }

    /**
     * Sends this device's details in one SESSION_INFO IQ: user agent, identity, device id, a
     * platform string and the negotiation capabilities. It is sent whether or not a session id is
     * stored, and buildIq gets the stored value as it is.
     */
    @Override
    public final void sendClientInfo(String peerId) {
        String sessionId = this.sessionStore.get(peerId);
        TaskCallback createMaybe = connectionRegistry.createSink(peerId);

        String userAgent = account.getUserAgent();
        String identity = localIdentity.getIdentity();
        String deviceName = account.deviceIdGenerator.getDeviceId();
        // The platform string is "Android/" followed by the platform version, for example
        // "Android/14" when getPlatformVersion returns "14".
        String platform = "Android/" + systemUtils.getPlatformVersion();
        // The set is empty unless the syncing preference is on, and then EARLY_ESTABLISHMENT is
        // its only member. The IQ carries the capabilities extension either way.
        Set<NegotiationCapability> capabilities = new HashSet<>();
        if (callSettings.getPreferenceValues().syncing) {
            capabilities.add(NegotiationCapability.EARLY_ESTABLISHMENT);
        }
        String dialogId = dialogLookup.findSession(peerId).map(SessionId::getId).orElse(null);

        TangleIQ iq = TangleSignalingSender.buildIq(JingleAction.SESSION_INFO, peerId, sessionId, IQ.Type.set);
        iq.addExtension(new UserAgentExtension(userAgent));
        iq.addExtension(new IdentityExtension(identity));
        iq.addExtension(new DeviceIdExtension(deviceName));
        iq.addExtension(new PeerConnectionExtension(platform));
        iq.addExtension(new NegotiationCapabilitiesExtension(capabilities));
        signalingSender.sendIq(createMaybe, iq, dialogId);
    }

    /**
     * The argument order here is sessionInfo first and the peer second, unlike the other sends.
     * The status is SESSION_PROGRESS with sessionInfo attached, and like sendClientInfo it is sent
     * without a session-id check.
     */
    @Override
    public final void sendSessionProgress(String sessionInfo, String peerId) {
        TaskCallback createMaybe = connectionRegistry.createSink(peerId);
        String sessionId = this.sessionStore.get(peerId);
        String dialogId = dialogLookup.findSession(peerId).map(SessionId::getId).orElse(null);

        TangleIQ iq = TangleSignalingSender.buildIq(JingleAction.SESSION_INFO, peerId, sessionId, IQ.Type.set);
        iq.addExtension(new TangleStatusExtension(TangleStatus.SESSION_PROGRESS, sessionInfo));
        signalingSender.sendIq(createMaybe, iq, dialogId);
    }

    @Override
    public final void sendDtmf(final String digit, final int duration, final int volume, String peerId) {
        String sessionId = this.sessionStore.get(peerId);
        if (sessionId == null) {
            return;
        }

        // This is an anonymous ArrayList subclass filled in its instance initializer. It holds
        // exactly one DtmfElement, which the loop below adds to the IQ.
        List<ExtensionElement> extensions = new ArrayList<ExtensionElement>() {

            {
                this.add(new DtmfElement(
                        digit,
                        duration,
                        volume));
            }
        };
        // DTMF uses the no-op callback instead of a per-peer sink, so this method creates no sink.
        TaskCallback callback = TaskCallback.NO_OP;
        String dialogId = dialogLookup.findSession(peerId).map(SessionId::getId).orElse(null);

        TangleIQ iq = TangleSignalingSender.buildIq(JingleAction.SESSION_INFO, peerId, sessionId, IQ.Type.set);
        for (ExtensionElement element : extensions) {
            iq.addExtension(element);
        }
        signalingSender.sendIq(callback, iq, dialogId);
    }

    /**
     * Maps the call-layer reason to the Jingle Reason one to one, except that ERROR becomes
     * GENERAL_ERROR. Peer, reason, session id and dialog id then go to the sender's own terminate
     * path instead of an IQ built here.
     */
    @Override
    public final void sendTerminate(SignalingManager.TerminateReason reason, String peerId) {
        Reason jrReason;
        String sessionId = this.sessionStore.get(peerId);
        if (sessionId == null) {
            return;
        }

        switch (reason) {
            case SUCCESS: {
                jrReason = Reason.SUCCESS;
                break;
            }

            case BUSY: {
                jrReason = Reason.BUSY;
                break;
            }

            case CANCEL: {
                jrReason = Reason.CANCEL;
                break;
            }

            case DECLINE: {
                jrReason = Reason.DECLINE;
                break;
            }

            case ERROR: {
                jrReason = Reason.GENERAL_ERROR;
                break;
            }

            case CONNECTIVITY_ERROR: {
                jrReason = Reason.CONNECTIVITY_ERROR;
                break;
            }

            case REQUIREMENTS_NOT_MET: {
                jrReason = Reason.REQUIREMENTS_NOT_MET;
                break;
            }

            // Any constant not listed above leaves the reason null, and the sender receives that
            // null.
            default: {
                jrReason = null;
                break;
            }
        }

        this.signalingSender.sendTerminate(peerId, jrReason,
                sessionId,
                dialogLookup.findSession(peerId).map(SessionId::getId).orElse(null));
    }

    /**
     * All entries go into one TRANSPORT_INFO IQ as one sdp element per string, in list order. An
     * empty list still sends an IQ, with no sdp elements in it.
     */
    @Override
    public final void sendTransportInfo(List<String> transportInfos, String peerId) {
        String sessionId = this.sessionStore.get(peerId);
        TaskCallback createMaybe = connectionRegistry.createSink(peerId);
        if (sessionId != null) {
            String dialogId = dialogLookup.findSession(peerId).map(SessionId::getId).orElse(null);
            TangleIQ iq = TangleSignalingSender.buildIq(JingleAction.TRANSPORT_INFO, peerId, sessionId, IQ.Type.set);
            for (String transportInfo : transportInfos) {
                iq.addExtension(new SdpExtension(transportInfo));
            }
            signalingSender.sendIq(createMaybe, iq, dialogId);
        }
    }

    /**
     * Returns whatever the store's putSessionId returns for this pair.
     */
    @Override
    public final String putSessionId(String peerId, String sessionId) {
        JingleSignalingManager.validateIds(peerId, sessionId);
        return this.sessionStore.putSessionId(peerId, sessionId);
    }

    @Override
    public final void removeSessionId(String peerId) {
        // The Jid is built and then dropped, so its only effect is whatever its constructor does
        // with peerId, and that happens before the store changes.
        new Jid(peerId);
        this.sessionStore.remove(peerId);
    }

    /**
     * The result is true only when a non-null id is stored for the peer and it equals sessionId.
     * For example, stored "s1" checked against "s1" gives true, and a peer with nothing stored
     * gives false. A null sessionId throws before the store is read.
     */
    @Override
    public final boolean isCurrentSession(String peerId, String sessionId) {
        JingleSignalingManager.validateIds(peerId, sessionId);
        String remoteSessionId = this.sessionStore.get(peerId);

        return remoteSessionId != null && remoteSessionId.equals(sessionId);
    }

    /**
     * This is the shared precondition for putSessionId and isCurrentSession: peerId goes through
     * the Jid constructor, then a null sessionId throws IllegalArgumentException with the message
     * "sessionId".
     */
    private static void validateIds(String peerId, String sessionId) {
        new Jid(peerId);
        JingleSignalingManager.requireSessionId(sessionId);
    }

    private static void requireSessionId(String sessionId) {
        if (sessionId == null) {
            throw new IllegalArgumentException("sessionId");
        }
    }

    /**
     * Empties the whole store. Afterwards every send that checks for an id sends nothing until an
     * id is stored again.
     */
    @Override
    public final void clearSessionIds() {
        this.sessionStore.clear();
    }
}
