/*
 * Sets up one WebRTC peer connection for a call session and routes later SDP and ICE steps to the
 * negotiator that connection got. The constructor builds the signaling buffer and observer, then
 * asks the factory wrapper for a connection. Only if one comes back does setUpConnection run, and
 * it picks the negotiator by the initiator flag: a CalleeNegotiator in answerSession when true, a
 * CallerNegotiator in offerSession when false. At most one of the two is ever set, so each public
 * method acts for one role only and does nothing for the other role or when no connection was
 * made.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.core.constants.AudioOption;
import com.elrefen.messenger.voip.core.managers.SignalingManager;

import java.util.Collection;

public final class PeerConnectionCoordinator {
    private final CallSignalingHandler sessionParams;
    private final PeerConnectionFactoryWrapper peerConnectionFactory;
    private final CallServices streamConfig;
    private final SessionState sessionState;
    private final SignalingManager signalingManager;
    private final CandidateFilter eventSink;
    private final AppContext appContext;
    private final boolean initiator;
    private final String sessionId;
    private final Observers observers;
    private final CallEventCallback callContext;
    private final CallLoggerHolder configBuilder;
    private final StateHistory callLogger;
    private final String remoteSdp;
    private final Collection<String> candidates;
    private final VoipCallServiceType serviceType;
    private final VoipCallContext statsSource;
    private PairedStringMaps connectionOptions;
    private PairedStringMaps offerOptions;
    private PairedStringMaps audioOptions;
    /**
     * Set from the factory's source factory in setUpConnection, and stays null when no connection
     * was created.
     */
    public MediaTrackListHolder peerConnectionHandle;
    /**
     * Built with this coordinator's sessionId, which the buffer passes as the peer argument of its
     * sends. The observer receives the same buffer twice, once directly and once inside
     * VoipSessionConfig.
     */
    public PendingSignalingBuffer signalingBuffer;
    private Optional<PeerConnectionWrapper> peerConnection = Optional.empty();
    private Optional<CallerNegotiator> offerSession = Optional.empty();
    private Optional<CalleeNegotiator> answerSession = Optional.empty();

    PeerConnectionCoordinator(AppContext appContext, PeerConnectionFactoryWrapper peerConnectionFactory, CallLoggerHolder configBuilder,
                              CallServices streamConfig, StateHistory callLogger, VoipCallContext statsSource,
                              SignalingManager signalingManager, CandidateFilter eventSink,
                              SessionState sessionState, Observers observers, CallEventCallback callContext,
                              CallSignalingHandler sessionParams, String sessionId, boolean initiator, String remoteSdp,
                              Collection<String> candidates, VoipCallServiceType serviceType) {
        this.appContext = appContext;
        this.peerConnectionFactory = peerConnectionFactory;
        this.configBuilder = configBuilder;
        this.streamConfig = streamConfig;
        this.callContext = callContext;
        this.callLogger = callLogger;
        this.statsSource = statsSource;
        this.signalingManager = signalingManager;
        this.eventSink = eventSink;
        this.sessionParams = sessionParams;
        this.sessionState = sessionState;
        this.sessionId = sessionId;
        this.initiator = initiator;
        this.remoteSdp = remoteSdp;
        this.candidates = candidates;
        this.observers = observers;
        this.serviceType = serviceType;

        this.signalingBuffer = new PendingSignalingBuffer(this.signalingManager, this.sessionId);
        // The observer is handed to the connection, which reports its ICE state to it.
        // callNetworkMonitor.get() is called twice.
        PeerConnectionObserver observer = new PeerConnectionObserver(this.callContext, this.callLogger,
                this.sessionId, new VoipSessionDependencies(this.callContext, this.statsSource.callConfig,
                this.statsSource.callNetworkMonitor.get()),
                new SignalingSession(this.statsSource.logger, this.signalingManager, this.sessionId),
                new VoipSessionConfig(this.signalingBuffer, this.statsSource.timeProvider,
                        this.statsSource.callNetworkMonitor.get()), this.signalingBuffer, this.eventSink,
                this.observers, this.configBuilder.callLogger, this.serviceType);
        // The field is still null at this point of construction, so these options are always built
        // here.
        if (this.connectionOptions == null) {
            PairedStringMaps options = new PairedStringMaps();
            options.optional.put("DtlsSrtpKeyAgreement", "true");
            options.optional.put("RtpDataChannels", "true");
            this.connectionOptions = options;
        }
        // If the wrapper factory returns an empty Optional, no negotiator is created. Then
        // createOffer, setRemoteSdp, setRemoteCandidates, collectStats and disposeConnection all
        // do nothing.
        this.peerConnection = this.peerConnectionFactory.getPeerConnectionWrapper(observer);
        this.peerConnection.ifPresent(this::setUpConnection);
    }

    /**
     * Candidates go to answerSession when this side is the initiator and to offerSession
     * otherwise. When the chosen session is empty, the call does nothing.
     */
    public final void setRemoteCandidates(final Collection<String> candidates) {
        if (this.initiator) {
            this.answerSession.ifPresent(session -> PeerConnectionCoordinator.addCandidatesToAnswer(candidates, session));
        } else {
            this.offerSession.ifPresent(session -> PeerConnectionCoordinator.addCandidatesToOffer(candidates, session));
        }
    }

    private static void addCandidatesToOffer(Collection collection, CallerNegotiator callerNegotiator) {
        callerNegotiator.addPendingIceCandidates(collection);
    }

    private static void addCandidatesToAnswer(Collection collection, CalleeNegotiator calleeNegotiator) {
        calleeNegotiator.addPendingIceCandidates(collection);
    }

    /**
     * Acts only for a non-initiator, since only that role has offerSession; it starts the
     * CallerNegotiator's local description stream.
     */
    public final void createOffer() {
        this.offerSession.ifPresent(CallerNegotiator::activateLocalDescriptionStream);
    }

    /**
     * Acts only for an initiator, whose CalleeNegotiator receives the string as the remote answer.
     */
    public final void setRemoteSdp(final String sdpMap) {
        this.answerSession.ifPresent(session -> PeerConnectionCoordinator.setRemoteSdpOnAnswer(sdpMap, session));
    }

    private static void setRemoteSdpOnAnswer(String sdpMap, CalleeNegotiator calleeNegotiator) {
        calleeNegotiator.setRemoteAnswer(sdpMap);
    }

    public final void collectStats(final WebRtcMarker iceCandidate) {
        this.peerConnection.ifPresent(pc -> PeerConnectionCoordinator.noteCandidate(iceCandidate, pc));
    }

    /**
     * PeerConnectionCoordinatorHolder calls this after it has already dropped its own reference to
     * the coordinator.
     */
    final void disposeConnection() {
        this.peerConnection.ifPresent(PeerConnectionWrapper::dispose);
    }

    private static void noteCandidate(WebRtcMarker iceCandidate, PeerConnectionWrapper peerConnectionWrapper) {
    }

    private void setUpConnection(PeerConnectionWrapper peerConnectionWrapper) {
        this.peerConnectionHandle = this.peerConnectionFactory.getSourceFactory();

        PairedStringMaps audioOptions;
        // Built once. For every AudioOption, the mandatory map gets the option's WebRTC name
        // mapped to "true" or "false" from the quality config; for example, an option the config
        // enables becomes name -> "true".
        if (this.audioOptions == null) {
            audioOptions = new PairedStringMaps();
            VoipQualityConfig config = this.appContext.getVoipSettings().qualityConfig;
            AudioOption[] arr = AudioOption.values();
            int len = arr.length;

            for (int i = 0; i < len; ++i) {
                AudioOption option = arr[i];
                String isOptionEnabled = config.isAudioOptionEnabled(option) ? "true" : "false";
                audioOptions.mandatory.put(option.getWebRtcOptionName(), isOptionEnabled);
            }

            this.audioOptions = audioOptions;
        }

        this.peerConnectionFactory.getTrackFactory();
        this.peerConnectionFactory.getStreamFactory();
        PeerConnectionWrapper.log("addStream");
        // When initiator is true, a CalleeNegotiator is built and asked to createOffer with the
        // cached offer options. When it is false, a CallerNegotiator gets the options in its
        // constructor, is given remoteSdp through sendOffer, and then receives the candidates that
        // came with it.
        if (this.initiator) {
            this.answerSession = Optional.of(new CalleeNegotiator(peerConnectionWrapper, this.callContext, this.appContext.getVoipSettings().qualityConfig, this.eventSink, this.sessionParams, this.sessionId, this.streamConfig.options, this.serviceType));
            this.answerSession.get().createOffer(this.createOfferOptions());
        } else {
            this.offerSession = Optional.of(new CallerNegotiator(peerConnectionWrapper, this.callContext, this.createOfferOptions(), this.appContext.getVoipSettings().qualityConfig, this.eventSink, this.sessionParams, this.sessionId, this.streamConfig.options, this.streamConfig.telemetry, this.serviceType));
            this.offerSession.get().sendOffer(this.remoteSdp);
            // Candidates are added only after sendOffer. Through the holder, these are the
            // remoteSdp and candidates passed to startCoordinatorWithRemoteSdp.
            this.offerSession.get().addPendingIceCandidates(this.candidates);
        }

    }

    /**
     * Builds the offer constraints once and returns the same instance afterwards, with receive
     * audio "true" and receive video "false".
     */
    private PairedStringMaps createOfferOptions() {
        if (this.offerOptions == null) {
            PairedStringMaps options = new PairedStringMaps();
            options.mandatory.put("OfferToReceiveAudio", "true");
            options.mandatory.put("OfferToReceiveVideo", "false");
            this.offerOptions = options;
        }

        return this.offerOptions;
    }
}
