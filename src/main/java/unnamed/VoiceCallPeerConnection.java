package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.voice.core.CallDetails;
import com.elrefen.voice.core.CallEvent;
import com.elrefen.xmpp.event.TangleAckEvent;
import com.elrefen.xmpp.extensions.tangle.CallDetailsExtension;
import com.elrefen.xmpp.extensions.tangle.NegotiationCapability;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.extensions.tangle.TangleStatus;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.XMPPError;

/**
 * Drives the single current call between incoming Tangle signaling stanzas, local call actions and
 * the peer connection coordinator. Most handlers are synchronized on this instance. startCall and
 * startIncomingCall set state without locking and post the coordinator work to the job executor
 * under JobConfig.VOIP.
 */
public final class VoiceCallPeerConnection implements CallSignalingHandler {
    private final CandidateFilter sdpHelper;

    /**
     * Holds the peer connection coordinator of the current call.
     */
    public final PeerConnectionCoordinatorHolder coordinatorHolder;
    public final PeerConnectionFactoryWrapper connectionPool;
    private final SessionState peerFactory;
    public final VoipNetworkRequirements sessionStore;
    public final SignalingManager signalingManager;
    private final CallQualityReporter callerSchedule;
    private final PeriodicTaskScheduler calleeSchedule;
    private final SessionStore timeProvider;
    private final CallSettings configProvider;
    private final CallTypeMapper callTypeMapper;

    /**
     * Set only by handleSessionInitiate, and only for a new incoming call that arrives while no
     * coordinator exists.
     */
    public RemoteCallInfo remoteCallInfo;
    /**
     * Created only for incoming calls, in createPeerConnectionCoordinator.
     */
    private EarlyEstablishmentState earlyNegotiator;

    private final TaskRunner jobExecutor;
    private final SessionRegistry sessionDispatcher;

    public CallEventCallback callManager;

    /**
     * true if the call was started locally, false if it was received, null when no call is set up.
     */
    private Boolean outgoing;

    /**
     * whether a call is set up; queued jobs do nothing once it is cleared.
     */
    private boolean callActive;

    private String callerId;

    /**
     * The peer of the current call: the callee of a call placed here, the caller of one received.
     */
    private String remoteJid;

    private String trackerId;

    /**
     * set once the incoming call has been accepted.
     */
    private boolean acceptRequested;

    /**
     * whether the peer connection already has a local description.
     */
    private boolean hasLocalDescription;

    private String correlationId;

    /**
     * The offer SDP and candidates are kept here between handleSessionInitiate and the queued
     * processOffer job.
     */
    private String remoteSdp;
    private Set<String> remoteIceCandidates;
    private boolean callEnded;
    private boolean accepted;
    public VoipCallServiceType serviceType;

    /**
     * Remote ICE candidates waiting to be handed to the peer connection coordinator.
     */
    private final Collection<String> pendingIceCandidates = new HashSet<>();
    

    public VoiceCallPeerConnection(
            PeerConnectionCoordinatorHolder coordinatorHolder,
            CallQualityReporter callerSchedule,
            CandidateFilter sdpHelper,
            SessionState peerFactory,
            VoipNetworkRequirements sessionStore,
            PeerConnectionFactoryWrapper connectionPool,
            SignalingManager signalingManager,
            CallSettings configProvider,
            PeriodicTaskScheduler calleeSchedule,
            TaskRunner jobExecutor,
            CallTypeMapper callTypeMapper,
            SessionRegistry sessionDispatcher,
            SessionStore timeProvider) {
        this.coordinatorHolder = coordinatorHolder;
        this.callerSchedule = callerSchedule;
        this.sdpHelper = sdpHelper;
        this.peerFactory = peerFactory;
        this.sessionStore = sessionStore;
        this.connectionPool = connectionPool;
        this.signalingManager = signalingManager;
        this.configProvider = configProvider;
        this.calleeSchedule = calleeSchedule;

        this.jobExecutor = jobExecutor;
        this.callTypeMapper = callTypeMapper;
        this.sessionDispatcher = sessionDispatcher;
        this.timeProvider = timeProvider;
    }

    /**
     * Start a call.
     * Add a task to the job executor to start a call.
     *
     * @param callerId            the caller id.
     * @param remoteJid           the Jid of the peer in the call.
     * @param trackerId           the tracker id assigned to this call.
     * @param correlationId       the correlation id.
     * @param voipCallServiceType the voip call service type to be used in the call.
     */
    public final void startCall(String callerId, String remoteJid, String trackerId, String correlationId,
                                VoipCallServiceType voipCallServiceType) {
        Logger.i("VoiceClientPeerConnection", "call(remoteJid: " + remoteJid + ", trackerId: " +
                trackerId + ", voipCallServiceType: " + voipCallServiceType + ")");
        // State is set before the job is posted, so the job sees callActive true. If
        // cleanUpAfterCall runs first, the job finds callActive false and does nothing.
        outgoing = Boolean.TRUE;
        callActive = true;
        this.callerId = callerId;
        this.remoteJid = remoteJid;
        this.trackerId = trackerId;
        this.correlationId = correlationId;
        this.callEnded = false;
        this.serviceType = voipCallServiceType;
        jobExecutor.postRunnableLegacy(() -> createCallerCoordinator(remoteJid), JobConfig.VOIP);
    }

    /**
     * Repeated calls are harmless: acceptRequested lets only the first queued accept act.
     */
    public final synchronized void acceptCallAsync() {
        Logger.i("VoiceClientPeerConnection", "acceptCallAsync");
        jobExecutor.postRunnableLegacy(() -> this.acceptCallInternal(), JobConfig.VOIP);
    }

    /**
     * Hands the pending ICE candidates to the coordinator and clears them.
     */
    private synchronized void flushPendingIceCandidates() {
        // If there is no holder, the candidates stay pending. Clearing comes after the hand-off,
        // so each candidate is given to the coordinator only once.
        if (coordinatorHolder != null) {
            coordinatorHolder.getCoordinator().setRemoteCandidates(pendingIceCandidates);
            pendingIceCandidates.clear();
        }
    }

    /**
     * Resets the per-call flags and cancels both periodic tasks. Jobs still queued for the old
     * call then see callActive false and do nothing.
     */
    public final synchronized void cleanUpAfterCall() {
        Logger.i("VoiceClientPeerConnection", "cleanUpAfterCall()");
        callActive = false;
        outgoing = null;
        hasLocalDescription = false;
        callEnded = false;
        accepted = false;
        callerSchedule.qualityComponents.reset();
        // Both task fields are nulled so that handleSessionAccept of the next call installs fresh
        // tasks.
        if (callerSchedule.reportTask != null) {
            callerSchedule.reportTask.cancel();
            callerSchedule.reportTask = null;
        }
        calleeSchedule.stats.reset();
        if (calleeSchedule.task != null) {
            calleeSchedule.task.cancel();
            calleeSchedule.task = null;
        }
        pendingIceCandidates.clear();
        // The coordinator is dropped before the connection pool is recreated for the next call.
        coordinatorHolder.clear();
        connectionPool.recreate();
    }

    /**
     * Handle a TangleIQ IQ stanza with action=session-initiate.
     *
     * @param iq an incoming TangleIQ IQ stanza with action=session-initiate.
     */
    public final synchronized void handleSessionInitiate(TangleIQ iq) {
        Logger.i("VoiceClientPeerConnection", "handleSessionInitiate(" + iq.getFrom() + ")");
        String fromJid = iq.getFrom();
        signalingManager.putSessionId(fromJid, iq.sid);
        sessionDispatcher.putSession(fromJid, new SessionId(iq.correlationId));
        TangleIQ.CallType callType = iq.callType;
        if (!isValidPeerConnection()) {
            serviceType = CallTypeMapper.toVoipCallType(callType);
        }
        if (IQ.Type.error.equals(iq.getType())) {
            CallEvent event = CallEvent.RECEIVED_GENERAL_ERROR;
            if (XMPPError.Condition.recipient_unavailable.equals(iq.getError().getCondition())) {
                event = CallEvent.RECEIVED_RECIPIENT_UNAVAILABLE_ERROR;
            } else if (XMPPError.Condition.service_unavailable.equals(iq.getError().getCondition())) {
                event = CallEvent.RECEIVED_SERVICE_UNAVAILABLE;
            }
            callManager.onCallEventWithType(event, iq.getFrom(), callType);
            return;
        } else if (isValidPeerConnection()) {
            callManager.onCallEventWithTypeAndReason(
                    CallEvent.RECEIVED_INITIATE, iq.getFrom(), callType, iq.correlationId);
            return;
        }
        // earlyEstablishment is taken from the config at the time the offer arrives.
        remoteCallInfo = new RemoteCallInfo(iq.previewName, iq.getFrom(), iq.trackerId, getSdpContent(iq),
                configProvider.getPreferenceValues().syncing, iq.getDestinations(), iq.extraInfo);
        // remoteSdp keeps the offer form for processOffer, while remoteCallInfo keeps the
        // toRemoteSdp form of the same extension.
        remoteSdp = CandidateFilter.toOfferSdp(((SdpExtension) iq.getExtension("sdp", "")).value);
        remoteIceCandidates = getIceCandidates(iq);
        trackerId = iq.trackerId;
        notifyCallInitiate(iq);
        callManager.onSettingChanged(iq.getFrom(), iq.trackerId);
    }

    /**
     * Handle a TangleIQ IQ stanza with action=session-info.
     *
     * @param iq an incoming TangleIQ IQ stanza with action=session-info.
     */
    public final synchronized void handleSessionInfo(TangleIQ iq) {
        CallDetails callDetails;
        Logger.i("VoiceClientPeerConnection", "handleSessionInfo(" + iq.getFrom() + ")");
        if (!isValidPeerConnection()) {
            Logger.e("VoiceClientPeerConnection", "handleSessionInfo() - not validPeerConnection");
            return;
        }
        if (!validateSessionId(iq)) {
            Logger.e("VoiceClientPeerConnection", "handleSessionInfo() - !validateSessionId()");
            return;
        }
        CallDetailsExtension callDetailsExtension =
                (CallDetailsExtension) iq.getExtension("urn:elrefen:tangle:calldetails:0");
        if (callDetailsExtension != null) {
            CallEventCallback callManager = this.callManager;
            CallDetails.Type type;
            // Every detail type other than INTERNAL is reported as EXTERNAL.
            switch (callDetailsExtension.callDetailType) {
                case INTERNAL:
                    type = CallDetails.Type.INTERNAL;
                    break;
                default:
                    type = CallDetails.Type.EXTERNAL;
                    break;
            }
            callDetails = new CallDetails(type);
            callManager.onCallDetails(callDetails);
        }
        // Applies only to received calls with stored offer data. Capabilities add up across
        // stanzas.
        if (Boolean.FALSE.equals(outgoing) && remoteCallInfo != null) {
            NegotiationCapabilitiesExtension extension = (NegotiationCapabilitiesExtension) iq
                    .getExtension("x-elrefen-negotiation-capabilities", "");
            if (extension != null) {
                RemoteCallInfo remoteCallInfo = this.remoteCallInfo;
                Set<NegotiationCapability> negotiationCapabilities = extension.capabilities;
                remoteCallInfo.negotiationCapabilities.addAll(negotiationCapabilities);
            }
            EarlyEstablishmentState earlyNegotiator = this.earlyNegotiator;
            // Re-evaluated only while earlyEstablishmentEnabled is false. Once early establishment is on, it
            // stays on.
            if (!earlyNegotiator.earlyEstablishmentEnabled) {
                RemoteCallInfo remoteCallInfo2 = this.remoteCallInfo;
                boolean earlyEstablishment;
                if (remoteCallInfo2 != null) {
                    RemoteCallInfo remoteCallInfo3 = this.remoteCallInfo;
                    earlyEstablishment = remoteCallInfo3.earlyEstablishment && remoteCallInfo3.negotiationCapabilities
                            .contains(NegotiationCapability.EARLY_ESTABLISHMENT);
                } else {
                    earlyEstablishment = false;
                }

                earlyNegotiator.earlyEstablishmentEnabled = earlyEstablishment;
                // The early establishment message is sent at most once, because progressSent is set
                // right after sending. A null localSdp holds it back.
                if (!earlyNegotiator.progressSent && earlyNegotiator.localSdp != null && earlyNegotiator.earlyEstablishmentEnabled) {
                    earlyNegotiator.signalingManager.sendSessionProgress(earlyNegotiator.localSdp, earlyNegotiator.remotePeerJid);
                    earlyNegotiator.progressSent = true;
                }
            }
        }
        TangleStatusExtension statusExtension = (TangleStatusExtension) iq
                .getExtension("com:elrefen:voice:tangle:apps:rtp:info:1");
        if (statusExtension != null) {
            // Statuses other than RINGING and SESSION_PROGRESS report nothing, and any SDP they
            // carry is ignored.
            CallEvent event = null;
            TangleStatus status = statusExtension.status;
            if (TangleStatus.RINGING.equals(status)) {
                event = CallEvent.RECEIVED_RINGING;
            } else if (TangleStatus.SESSION_PROGRESS.equals(status)) {
                if (statusExtension.earlyProgress) {
                    event = CallEvent.RECEIVED_EARLY_PROGRESS;
                } else {
                    event = CallEvent.RECEIVED_SESSION_PROGRESS;
                }
            }
            if (event != null) {
                String sdp = statusExtension.sdp;
                // The remote SDP is applied before the event is reported.
                if (sdp != null) {
                    coordinatorHolder.getCoordinator().setRemoteSdp(sdp);
                }
                callManager.onCallEventWithType(event, iq.getFrom(), CallTypeMapper.toTangleIQCallType(serviceType));
            }
        }
        DtmfElement dtmfElement = (DtmfElement) iq.getExtension("urn:elrefen:tangle:dtmf:0");
        if (dtmfElement != null) {
            callManager.onStatusChanged(dtmfElement.code, dtmfElement.duration);
        }
    }

    /**
     * Handle a IQ stanza with action=transport-info
     *
     * @param iq an incoming IQ stanza with action=transport-info
     */
    public final synchronized void handleTransportInfo(TangleIQ iq) {
        Logger.i("VoiceClientPeerConnection", "handleTransportInfo(" + iq.getFrom() + ")");
        Set<String> iceCandidates = getIceCandidates(iq);
        if (isValidPeerConnection()) {
            PeerConnectionCoordinator peerConnection = coordinatorHolder.getCoordinator();
            Logger.i("VoiceClientPeerConnection", "addIceCandidates in PeerConnectionCoordinator");
            peerConnection.setRemoteCandidates(iceCandidates);
        } else {
            Logger.i("VoiceClientPeerConnection", "facade pool not present, adding all " +
                    "IceCandidates to pending IceCandidate list");
            addPendingIceCandidates(iceCandidates);
        }
    }

    /**
     * Merges the candidates of every SdpExtension into one set, so duplicates collapse. A stanza
     * without SDP gives an empty set.
     */
    private static Set<String> getIceCandidates(TangleIQ iq) {
        Logger.i("VoiceClientPeerConnection", "getIceCandidates()");
        Set<String> list = new HashSet<>();
        for (ExtensionElement ext : iq.getExtensions()) {
            if (ext instanceof SdpExtension) {
                list.addAll(CandidateFilter.extractCandidates(((SdpExtension) ext).value));
            }
        }
        return list;
    }

    private void addPendingIceCandidates(Collection<String> candidates) {
        Logger.i("VoiceClientPeerConnection", "addPendingIceCandidates");
        pendingIceCandidates.addAll(candidates);
    }

    /** Handle a SessionAcceptEventListener event.
     *
     * @param iq an incoming action=session-accept event.
     */
    public final synchronized void handleSessionAccept(TangleIQ iq) {
        Logger.i("VoiceClientPeerConnection", "handleSessionAccept(" + iq.getFrom() + ")");
        if (!isValidPeerConnection()) {
            Logger.e("VoiceClientPeerConnection", "handleSessionAccept() - not validPeerConnection");
            return;
        }
        if (!validateSessionId(iq)) {
            Logger.e("VoiceClientPeerConnection", "handleSessionAccept() - !validateSessionId()");
            return;
        }
        callManager.onCallEventWithType(CallEvent.RECEIVED_ACCEPT, iq.getFrom(), CallTypeMapper.toTangleIQCallType(serviceType));
        PeerConnectionCoordinator peerConnection = coordinatorHolder.getCoordinator();
        if (peerConnection == null) {
            throw new IllegalArgumentException("peerConnectionCoordinator argument cannot be null.");
        }
        callerSchedule.reportTask = callerSchedule.new ReportTask(peerConnection);
        callerSchedule.telemetry.schedule(callerSchedule.reportTask, callerSchedule.settings.timePeriodMs);
        if (peerConnection == null) {
            throw new IllegalArgumentException("peerConnectionCoordinator argument cannot be null.");
        }
        calleeSchedule.task = calleeSchedule.new ScheduledTask(peerConnection);
        // Unlike the quality task, the poll task uses a fixed delay of 100.
        calleeSchedule.logger.schedule(calleeSchedule.task, 100L);
        peerConnection.signalingBuffer.onAccept();
        String sdp = getSdpContent(iq);
        peerConnection.setRemoteSdp(sdp);
        peerConnection.setRemoteCandidates(pendingIceCandidates);
        signalingManager.clearSessionIds();
        // Records the sid of the accept stanza for this JID.
        signalingManager.putSessionId(iq.getFrom(), iq.sid);
    }

    /**
     * Handle a SessionTerminate event.
     *
     * @param iq an incoming action=session=terminate event.
     */
    public final synchronized void handleSessionTerminate(TangleIQ iq) {
        Logger.i("VoiceClientPeerConnection", "handleSessionTerminate(" + iq.getFrom() + ")");
        if (!isValidPeerConnection()) {
            Logger.e("VoiceClientPeerConnection", "handleSessionTerminate() - not validPeerConnection");
            return;
        }
        if (!validateSessionId(iq)) {
            Logger.e("VoiceClientPeerConnection", "handleSessionTerminate() - !validateSessionId()");
            return;
        }
        PeerConnectionCoordinator peerConnection = coordinatorHolder.getCoordinator();
        peerConnection.signalingBuffer.onTerminate();
        CallEvent event = CallEvent.RECEIVED_TERMINATE;
        ReasonExtension reasonExtension = (ReasonExtension) iq.getExtension("reason", "");
        if (reasonExtension != null) {
            switch (reasonExtension.reason) {
                case TIMEOUT:
                    event = CallEvent.RECEIVED_TIMEOUT;
                    break;
                case BUSY:
                    event = CallEvent.RECEIVED_BUSY;
                    break;
                case CANCEL:
                    event = CallEvent.RECEIVED_CANCEL;
                    break;
                case DECLINE:
                    event = CallEvent.RECEIVED_REJECT;
                    break;
                case UNKNOWN_NUMBER:
                    event = CallEvent.RECEIVED_UNKNOWN_NUMBER;
                    break;
                case SUCCESS:
                    event = CallEvent.RECEIVED_TERMINATE;
                    break;
                case SERVICE_UNAVAILABLE:
                    event = CallEvent.RECEIVED_SERVICE_UNAVAILABLE;
                    break;
                case CONNECTIVITY_ERROR:
                    event = CallEvent.RECEIVED_CONNECTIVITY_ERROR;
                    break;
                case ALREADY_ANSWERED:
                    event = CallEvent.RECEIVED_ALREADY_ANSWERED;
                    break;
                case CALLING_OWN_MSISDN:
                    event = CallEvent.RECEIVED_CALLING_OWN_MSISDN;
                    break;
                case UNAVAILABLE:
                    event = CallEvent.RECEIVED_UNAVAILABLE;
                    break;
                case CALL_WITHOUT_BALANCE:
                    event = CallEvent.RECEIVED_CALL_WITHOUT_BALANCE;
                    break;
                case CALLING_MSISDN_NOT_ALLOWED:
                    event = CallEvent.RECEIVED_CALLING_MSISDN_NOT_ALLOWED;
                    break;
                default:
                    event = CallEvent.RECEIVED_GENERAL_ERROR;
                    break;
            }
        }
        callManager.onCallEventWithType(event, iq.getFrom(), CallTypeMapper.toTangleIQCallType(serviceType));
    }

    /**
     * Called when the initiate IQ stanza is acknowledged.
     *
     * @param event acknowledged event.
     */
    public final synchronized void handleSessionInitiateAck(TangleAckEvent event) {
        if (!isValidPeerConnection()) {
            Logger.e("VoiceClientPeerConnection", "handleSessionInitiateAck() - not validPeerConnection");
            return;
        }
        callManager.onCallEventWithType(CallEvent.RECEIVED_INITIATE_ACK, event.from, CallTypeMapper.toTangleIQCallType(serviceType));
        PeerConnectionCoordinator peerConnection = coordinatorHolder.getCoordinator();
        peerConnection.signalingBuffer.onInitiateAck();
    }

    /**
     * Called when the accept IQ stanza is acknowledged.
     *
     * @param event acknowledged event.
     */
    public final synchronized void handleSessionAcceptAck(TangleAckEvent event) {
        callManager.onCallEventWithType(
                CallEvent.RECEIVED_ACCEPT_ACK, event.from, CallTypeMapper.toTangleIQCallType(serviceType));
    }

    /**
     * Create the peer connection objects.
     *
     * @param remoteJid the Jid of the remote peer.
     */
    public final void startIncomingCall(String remoteJid) {
        outgoing = Boolean.FALSE;
        acceptRequested = false;
        callActive = true;
        this.remoteJid = remoteJid;
        callManager.onSettingChanged(remoteJid, trackerId);
        Logger.i("VoiceClientPeerConnection", "dispatching createPeerConnectionFromOfferAsync");
        jobExecutor.postRunnableLegacy(() -> processOffer(remoteJid), JobConfig.VOIP);
    }

    /**
     * Sets up only the early-establishment negotiator, and only for incoming calls. The callers
     * start the coordinator itself.
     */
    private void createPeerConnectionCoordinator(String remoteJid) {
        if (Boolean.FALSE.equals(outgoing)) {
            earlyNegotiator = new EarlyEstablishmentState(signalingManager, remoteJid);
        }
    }

    private void notifyCallInitiate(TangleIQ iq) {
        callManager.onCallEventWithTypeAndReason(
                CallEvent.RECEIVED_INITIATE, iq.getFrom(), CallTypeMapper.toTangleIQCallType(serviceType), iq.correlationId);
    }

    private boolean validateSessionId(TangleIQ iq) {
        String fromJid = iq.getFrom();
        String sid = iq.sid;
        return signalingManager.isCurrentSession(fromJid, sid);
    }

    /**
     * True only while a coordinator currently exists.
     */
    private boolean isValidPeerConnection() {
        return coordinatorHolder != null && coordinatorHolder.hasCoordinator();
    }

    /**
     * Sends only a CANCEL terminate. Unlike endCall, it keeps the session and reports no event.
     */
    public final void cancelCall(String remoteJid) {
        signalingManager.sendTerminate(SignalingManager.TerminateReason.CANCEL, remoteJid);
    }

    /**
     * Send a terminate event.
     *  @param remoteJid the peer to send the terminate to.
     * @param reason the reason to attach to the event.
     */
    public final synchronized void endCall(String remoteJid, SignalingManager.TerminateReason reason) {
        Logger.i("VoiceClientPeerConnection", "endCall(" + remoteJid + "," + reason + ")");
        CallEvent event;
        switch (reason) {
            case CONNECTIVITY_ERROR:
                event = CallEvent.SENT_CONNECTIVITY_ERROR;
                break;
            default:
                event = CallEvent.SENT_TERMINATE;
                break;
        }
        signalingManager.sendTerminate(reason, remoteJid);
        signalingManager.removeSessionId(remoteJid);
        callManager.onCallEventWithType(event, remoteJid, CallTypeMapper.toTangleIQCallType(serviceType));
    }

    /**
     * The connection holds this end's description: an accept goes on (acceptCallInternal), and an
     * incoming call's early establishment can send it (handleSessionInfo). A call placed here sends
     * its offer to the callee (session-initiate, correlationId being the callee's raw destination);
     * a received call that the user accepted sends its answer to the caller (session-accept), once.
     */
    @Override
    public final synchronized void onLocalDescription(String sdp) {
        Logger.i("VoiceClientPeerConnection", "onLocalDescription");
        hasLocalDescription = true;
        if (earlyNegotiator != null) {
            earlyNegotiator.localSdp = sdp;
        }
        if (Boolean.TRUE.equals(outgoing)) {
            signalingManager.sendSessionInitiate(remoteJid, sdp, trackerId, CallTypeMapper.toTangleIQCallType(serviceType), correlationId);
            markSessionInitiated();
        } else if (Boolean.FALSE.equals(outgoing) && acceptRequested && !accepted) {
            accepted = true;
            signalingManager.sendSessionAccept(remoteJid, sdp);
            if (coordinatorHolder.hasCoordinator()) {
                coordinatorHolder.getCoordinator().signalingBuffer.markLocalAccepted();
                flushPendingIceCandidates();
            }
        }
    }

    /**
     * The session-initiate is out: the coordinator's buffer learns it, once the holder has the
     * coordinator (the offer can come while the coordinator is being made).
     */
    private void markSessionInitiated() {
        if (coordinatorHolder.hasCoordinator()) {
            PendingSignalingBuffer buffer = coordinatorHolder.getCoordinator().signalingBuffer;
            buffer.markSessionInitiated();
            buffer.markLocalReady();
        }
    }

    public final void setCallManager(CallEventCallback callEventCallback) {
        Logger.i("VoiceClientPeerConnection", new StringBuilder().append("setCallManager(").append(callEventCallback == null ? "null" : callEventCallback.getClass()).append(")").toString());
        this.callManager = callEventCallback;
    }

    /**
     * Reads the "sdp" extension registered under an empty namespace.
     */
    private static String getSdpContent(TangleIQ iq) {
        String sdp = CandidateFilter.toRemoteSdp(((SdpExtension) iq.getExtension("sdp", "")).value);
        return sdp;
    }

    /**
     * Runs on the job executor. Candidates that arrived while this job was waiting are flushed
     * once the coordinator has started.
     */
    private synchronized void createCallerCoordinator(String remoteJid) {
        if (callActive) {
            createPeerConnectionCoordinator(remoteJid);
            Logger.i(
                    "VoiceClientPeerConnection",
                    "createPeerConnectionCoordinatorForCaller(remoteJid: " + remoteJid + ")");
            coordinatorHolder.startCoordinator(callManager, this, remoteJid, serviceType);
            if (hasLocalDescription) {
                markSessionInitiated();
            }
            flushPendingIceCandidates();
        }
    }

    /**
     * Only the first accept of an active call acts. Without a local description, only
     * acceptRequested is recorded, and createPeerConnectionFromOffer goes on with the accept once
     * the connection has one. Both hold this instance's lock, as their jobs can run at once on the
     * pool's threads.
     */
    private synchronized void acceptCallInternal() {
        if (!callActive || acceptRequested) {
            return;
        }
        acceptRequested = true;
        if (hasLocalDescription) {
            Logger.i("VoiceClientPeerConnection", "acceptCallAsync: has already local description");
            acceptOnConnection();
            return;
        }
        Logger.i("VoiceClientPeerConnection", "acceptCallAsync: has not yet local description");
    }

    /**
     * With a local description: notify the buffer, flush the candidates, then create the offer.
     */
    private void acceptOnConnection() {
        PeerConnectionCoordinator peerConnection = coordinatorHolder.getCoordinator();
        peerConnection.signalingBuffer.onAccept();
        flushPendingIceCandidates();
        peerConnection.createOffer();
    }

    /**
     * Does nothing if the call was cleaned up before this job ran.
     */
    private void processOffer(String remoteJid) {
        if (callActive) {
            Logger.i("VoiceClientPeerConnection", "executing createPeerConnectionFromOfferAsync");
            createPeerConnectionFromOffer(remoteJid, remoteSdp, remoteIceCandidates);
        }
    }

    /**
     * processOffer passes remoteSdp as numberJid. The offer's own candidates are added to the
     * pending set after the flush, so they wait for the next flush in acceptCallInternal, or in
     * the accept that goes on here when the user accepted before the connection had its
     * description.
     */
    private synchronized void createPeerConnectionFromOffer(
            String remoteJid, String numberJid, Set<String> iceCandidateList) {
        createPeerConnectionCoordinator(remoteJid);
        Logger.i(
                "VoiceClientPeerConnection",
                "createPeerConnectionCoordinatorForCaller(remoteJid: " + remoteJid + ")");
        coordinatorHolder.startCoordinatorWithRemoteSdp(
                callManager, this, remoteJid, serviceType, numberJid, pendingIceCandidates);
        flushPendingIceCandidates();
        addPendingIceCandidates(iceCandidateList);
        if (acceptRequested) {
            acceptOnConnection();
        }
    }
}
