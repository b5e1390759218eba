/*
 * Runs one VoIP call at a time on top of a WebRTC peer-connection controller. It keeps the current
 * call record and an optional outgoing pending call, builds call snapshots and records end-of-call
 * statistics in lastCallInfo. Signaling events go to the controller. Call events and UI actions go
 * to the current VoipControllerState, which is swapped only through setState. Most reads and
 * writes of call data are synchronized on the voipCallController monitor. init must run first,
 * because several methods dereference voipState without a null check. Filter id changes go out one
 * at a time, using an idle flag, a single queued id and a one-second retry job.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import kotlin.NoWhenBranchMatchedException;

import android.content.Intent;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;
import com.elrefen.messenger.voip.core.CallStateMonitor;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.messenger.voip.domain.CallCounterpartType;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.voip.phone.client.VoipCallDirection;
import com.elrefen.messenger.voip.phone.client.VoipClient;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState.VoipState;
import com.elrefen.messenger.voip.quality.QualityLevel;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.voice.core.CallDetails;
import com.elrefen.voice.core.CallEvent;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.event.TangleAckEvent;
import com.elrefen.xmpp.event.TangleEvent;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import java.util.TimerTask;
import java.util.UUID;

public final class WebRtcVoipClient implements VoipCallController, CallEventCallback, VoipClient {

    private static final String LOG_TAG = "WebRtcVoipClient";
    private final SignalingManager signalingManager;
    private final CallStateMonitor callStateMonitor;
    private final VoiceCallPeerConnection voipCallController;
    /**
     * Current state object. It is null until init calls setState, and every later change goes
     * through setState, which exits the old state before entering the new one.
     */
    private VoipControllerState voipState;
    private final BroadcastRegistry localBroadcaster;
    private final StateHistory stateChangeNotifier;
    private final BluetoothSystem deviceInfoProvider;
    private final Clock timeProvider;
    /**
     * Filter id last confirmed through onStatusChanged. releaseAudio compares
     * lastCallInfo.filterId against it, and the retry path writes it back to lastCallInfo.
     */
    private int callFilterId;
    /**
     * The active call record. createCurrentCall creates it, and only stopMediaSession clears it;
     * hangUpCall leaves it in place.
     */
    private CallRecord currentCall;
    private final Observers lastCallInfo;
    private final AppPreferences sessionManager;
    private final SessionStore localCallRegistry;
    private final TaskRunner jobScheduler;
    /**
     * Outgoing call data set by placeCall. hangUpCall, stopCallService and cancelCall drop it.
     */
    private PendingCall pendingCall;
    /**
     * Call ids are callIdBase + callIdOffset. For example, with base 500, two executeCall runs
     * give ids 501 and 502; stopCallService then moves the base to 503 and resets the offset, so
     * the next id is 504.
     */
    private long callIdOffset;
    private long callIdBase;
    /**
     * Stays -1 from init until the first executeCall. handleAccept copies it into the record only
     * when it is not -1.
     */
    private long callId;
    /**
     * Newest filter id requested while an earlier update was still waiting for its status. Only
     * one id is kept, and it is applied on the next "B" status.
     */
    private Optional<Integer> pendingFilterId = Optional.empty();
    /**
     * True when no filter command is awaiting a status. applyFilterId sets it false, and a "B"
     * status or stopMediaSession sets it back to true.
     */
    private boolean filterUpdateIdle = true;
    private Promise<Void, Throwable, Void> filterRetryJob;
    /**
     * One named job created in the constructor and reused for every call. Its monitor also guards
     * statusTimerTask.
     */
    private final Cancelable timer;
    private final VoipUserDetailsManager userSessionProvider;
    private final VoipCallNotifier callQualityReporter;
    private final VoipStateFactory voipStateFactory;
    private final DtmfCommandFactory filterUpdateUseCase;
    private final QualityNotifier qualityTracker;
    private final VoipCallDurationChecker callAudioPolicy;
    private final VoipServiceStarter pushCallHandler;
    private final VoipCallFactory callStateHolder;
    private final VoipClientEventSender callUiNotifier;
    private final SessionRegistry callRemoteRegistry;
    private final CallInfoFactory remoteCounterpartFactory;
    private final PhoneFactory phoneFactory;
    private final CallEventTaskDependencies callPlacer;
    private final GetMVNOSessionConfig userDetailsProvider;
    private final Subject<VoipCall> callStateSubject;
    private TimerTask statusTimerTask;
    /**
     * Becomes true when a RINGING_OUTGOING state is set and false when CALL_CONNECTING is set.
     * wasCallAnswered returns it unchanged.
     */
    private boolean outgoingRinging;
    /**
     * Written by updateRetryFlag only while a call is in progress, and cleared by
     * notifyCallDropped.
     */
    private boolean callNeedsRetry;

    public WebRtcVoipClient(VoiceCallPeerConnection voipCallController,
                            BroadcastRegistry localBroadcaster,
                            SignalingManager signalingManager,
                            CallStateMonitor callStateMonitor,
                            Clock timeProvider,
                            BluetoothSystem deviceInfoProvider,
                            StateHistory stateChangeNotifier,
                            Observers lastCallInfo,
                            AppPreferences sessionManager,
                            QualityNotifier qualityTracker,
                            PhoneFactory phoneFactory,
                            VoipCallDurationChecker callAudioPolicy,
                            GetMVNOSessionConfig userDetailsProvider,
                            VoipUserDetailsManager userSessionProvider,
                            DtmfCommandFactory filterUpdateUseCase,
                            TaskRunner jobScheduler,
                            VoipStateFactory voipStateFactory,
                            VoipClientEventSender callUiNotifier,
                            CallEventTaskDependencies callPlacer,
                            SessionRegistry callRemoteRegistry,
                            SessionStore localCallRegistry,
                            CallInfoFactory remoteCounterpartFactory,
                            VoipCallNotifier callQualityReporter,
                            VoipCallFactory callStateHolder,
                            Subject<VoipCall> callStateSubject,
                            VoipServiceStarter pushCallHandler) {
        this.voipCallController = voipCallController;
        this.localBroadcaster = localBroadcaster;
        this.signalingManager = signalingManager;
        this.callStateMonitor = callStateMonitor;
        this.timeProvider = timeProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.stateChangeNotifier = stateChangeNotifier;
        this.lastCallInfo = lastCallInfo;
        this.sessionManager = sessionManager;
        this.qualityTracker = qualityTracker;
        this.phoneFactory = phoneFactory;
        this.callAudioPolicy = callAudioPolicy;
        this.userDetailsProvider = userDetailsProvider;
        this.userSessionProvider = userSessionProvider;
        this.filterUpdateUseCase = filterUpdateUseCase;
        this.jobScheduler = jobScheduler;
        this.voipStateFactory = voipStateFactory;
        this.callUiNotifier = callUiNotifier;
        this.callPlacer = callPlacer;
        this.callRemoteRegistry = callRemoteRegistry;
        this.localCallRegistry = localCallRegistry;
        this.remoteCounterpartFactory = remoteCounterpartFactory;
        this.callQualityReporter = callQualityReporter;
        this.callStateHolder = callStateHolder;
        this.callStateSubject = callStateSubject;
        this.pushCallHandler = pushCallHandler;
        timer = jobScheduler.createNamedJob(LOG_TAG);
    }

    @Override
    public Observable<VoipCall> getCallInfo() {
        // Returns the subject typed as an Observable. Subscribers get every VoipCall that
        // startMediaSession pushes.
        return callStateSubject;
    }

    @Override
    public boolean isLocalMsisdn(String remoteJid) {
        // parseJid turns an IllegalArgumentException from Jid into null, so a malformed string
        // gives false instead of throwing.
        Jid jid = this.parseJid(remoteJid);
        return jid != null && jid.isMsisdn();
    }

    @Override
    public boolean isInitiateAcked() {
        // Checks the current call's remote JID, or the pending call's one when there is no record.
        return this.isLocalMsisdn(this.getRemoteJid().orElse(null));
    }

    private static String getJidResource(String remoteJid) {
        Jid jid = parseJid(remoteJid);
        return jid != null ? jid.getResource() : null;
    }

    /**
     * Only IllegalArgumentException is caught and logged, and the caller gets null; any other
     * exception from Jid reaches the caller.
     */
    private static Jid parseJid(String remoteJid) {
        Jid jid = null;
        try {
            jid = new Jid(remoteJid);
        } catch (IllegalArgumentException e) {
            Logger.e(LOG_TAG, "Invalid Jid: " + remoteJid);
        }
        return jid;
    }

    @Override
    public void init() {
        // Clears both call slots and sets callId back to the -1 marker that handleAccept tests.
        currentCall = null;
        pendingCall = null;

        callId = -1L;
        // The factory is created and this client is registered as the controller's call manager
        // before the IDLE state is entered.
        voipCallController.connectionPool.createPeerConnectionFactory();
        voipCallController.setCallManager(this);
        this.setState(voipStateFactory.createState(this, VoipState.IDLE, true));

        // When the connection pool did not initialize, any call is cancelled and cleaned up under
        // the lock, IDLE is set again with the false flag, and the UI is told. init still goes on
        // to seed the id counters.
        if (!voipCallController.connectionPool.isInitialized()) {
            Logger.i(LOG_TAG, "init(): voipClient is not loaded");
            synchronized (voipCallController) {
                Logger.i(LOG_TAG, "resetWrapper()");

                endAllPendingCalls();
                stopCallService();
                callId = -1L;
                setState(voipStateFactory.createState(this, VoipState.IDLE, false));
            }
            callUiNotifier.broadcastInitFailed();
        }

        // The base is in [0, 1000000); for example, Math.random() = 0.25 gives 250000. The offset
        // starts at 0, so the first executeCall uses base + 1.
        callIdBase = (long) (Math.random() * 1000000);
        callIdOffset = 0;
    }

    private void sendSignal(String eventType, int trackerId, int eventId, String toJid) {
        signalingManager.sendDtmf(eventType, trackerId, eventId, toJid);
    }

    @Override
    public void updateRemoteParams(final String params, final int trackerId) {
        // Sends nothing when there is neither a current nor a pending call. The event id is always
        // 0 on this path.
        getRemoteJid().ifPresent(j -> sendSignal(params, trackerId, 0, j));
    }

    @Override
    public void processTangleEvent(TangleEvent event) {
        Logger.i("VoiceClientPeerConnection", "processTangleEvent() " + event);
        TangleIQ iq = event.iq;
        // An IQ-less event is logged and dropped before the action is read.
        if (iq == null) {
            Logger.w("VoiceClientPeerConnection", " - Received event with no data! :(");
            return;
        }
        Logger.i("VoiceClientPeerConnection", " - action: " + iq.action);
        // Each known action is passed unchanged to the matching controller handler; any other
        // action is only logged.
        switch (iq.action) {
            case SESSION_INITIATE:
                voipCallController.handleSessionInitiate(iq);
                return;
            case SESSION_ACCEPT:
                voipCallController.handleSessionAccept(iq);
                return;
            case TRANSPORT_INFO:
                voipCallController.handleTransportInfo(iq);
                return;
            case SESSION_TERMINATE:
                voipCallController.handleSessionTerminate(iq);
                return;
            case SESSION_INFO:
                voipCallController.handleSessionInfo(iq);
                return;
            default:
                Logger.w("VoiceClientPeerConnection", "processTangleEvent(): Unhandled action: \"" + iq.action + "\"!");
                return;
        }
    }

    @Override
    public void processTangleAckEvent(TangleAckEvent event) {
        // Acks are forwarded only for session initiate and session accept; other actions are
        // ignored.
        switch (event.action) {
            case SESSION_INITIATE:
                voipCallController.handleSessionInitiateAck(event);
                return;
            case SESSION_ACCEPT:
                voipCallController.handleSessionAcceptAck(event);
                break;
            default:
                break;
        }
    }

    @Override
    public void processVoipSignalingError(XmppEvent.VoipSignalingError event) {
        // Sends a terminate with CONNECTIVITY_ERROR first. Then SENT_CONNECTIVITY_ERROR goes
        // through the controller's call manager, which init sets to this client, with the event's
        // session id placed in the remote JID argument.
        voipCallController.signalingManager.sendTerminate(SignalingManager.TerminateReason.CONNECTIVITY_ERROR, event.sessionId);
        voipCallController.callManager.onCallEventWithType(CallEvent.SENT_CONNECTIVITY_ERROR, event.sessionId,
                CallTypeMapper.toTangleIQCallType(voipCallController.serviceType));
    }

    @Override
    public void startMediaSession() {
        Logger.i(LOG_TAG, "broadcastVoipState()");

        // getCurrentState also refreshes callNeedsRetry as a side effect.
        VoipCallState callState = getCurrentState();
        callUiNotifier.broadcastStateUpdated(callState);
        // The UI always gets the state snapshot, but the subject gets a VoipCall only when a
        // current or pending call exists.
        getCurrentCallInfo().ifPresent(callStateSubject::onNext);
    }

    @Override
    public VoipCallState getCurrentState() {
        // Before init sets a state object, the snapshot reports IDLE and not outgoing.
        VoipState state = VoipState.IDLE;
        boolean isOutgoing = false;

        if (voipState != null) {
            state = getVoipState();
            isOutgoing = voipState.isOutgoing();
        }

        final long timestamp = System.currentTimeMillis();
        VoipCall signalingData = getCurrentCallInfo().orElse(null);
        Optional<CallCounterpart> counterpart = getCurrentCallCounterpart();

        updateRetryFlag(state);
        return new VoipCallState(state, isOutgoing, signalingData, counterpart, timestamp);
    }

    private Optional<CallCounterpart> getCurrentCallCounterpart() {
        Optional<CallCounterpart> counterpart = Optional.empty();

        // The current call record takes priority; the pending call's target counterpart is used
        // only when no record exists yet.
        if (currentCall != null) {
            counterpart = Optional.of(currentCall.counterpart);
        } else if (pendingCall != null) {
            counterpart = Optional.of(pendingCall.target.counterpart);
        }
        return counterpart;
    }

    public Optional<VoipCall> getCurrentCallInfo() {

        // Under the controller lock, so the record and the state are read together.
        synchronized (voipCallController) {
            if (currentCall == null) {
                if (pendingCall != null) {
                    // A pending-only call is built from its endpoint and tracker id by the
                    // factory, without state mapping.
                    return Optional.of(VoipCallFactory.build(pendingCall.target, pendingCall.trackerId));
                }
                return Optional.empty();
            }

            // Each snapshot of an in-progress call moves the end timestamp to now; hangUpCall sets
            // it one last time when the call is hung up.
            if (getVoipState() == VoipState.CALL_IN_PROGRESS) {
                long endTimeStamp = System.currentTimeMillis();
                currentCall.setEndTimestamp(endTimeStamp);
            }

            CallEndpoint target = new CallEndpoint(currentCall.counterpart, currentCall.serviceType);
            // Direction is INCOMING whenever there is no state object or the state is not
            // outgoing.
            VoipCallDirection direction = voipState != null && voipState.isOutgoing()
                    ? VoipCallDirection.OUTGOING
                    : VoipCallDirection.INCOMING;

            CallState status;
            VoipState state = voipState != null ? voipState.getState() : null;
            if (state == null) {
                // Having a record but no state object is reported as a failure with no reason.
                status = new CallState.Failed(CallFailure.NoReason.INSTANCE);
            } else {
                // Each state maps to one CallState. The three failure states map to fixed causes,
                // and an enum value not listed here throws NoWhenBranchMatchedException.
                switch (state) {
                    case CALL_CONNECTING:
                        status = CallState.Connecting.INSTANCE;
                        break;
                    case RINGING_OUTGOING:
                        status = CallState.Dialing.INSTANCE;
                        break;
                    case RINGING_INCOMING:
                        status = CallState.Ringing.INSTANCE;
                        break;
                    case CALL_ESTABLISHING:
                        status = CallState.Establishing.INSTANCE;
                        break;
                    case CALL_IN_PROGRESS:
                        status = CallState.Active.INSTANCE;
                        break;
                    case CALL_DROPPED:
                        status = new CallState.Failed(CallFailure.Dropped.INSTANCE);
                        break;
                    case CALL_REJECTED:
                        status = new CallState.Failed(CallFailure.Rejected.INSTANCE);
                        break;
                    case CALL_BUSY:
                        status = new CallState.Failed(CallFailure.Busy.INSTANCE);
                        break;
                    case CALL_ENDED: {
                        // The ended cause comes from lastCallInfo, so the end reason must be
                        // recorded before the broadcast, as handleCallEnded does. A null reason
                        // maps to NoReason, and an enum value not listed here throws NoWhenBranchMatchedException.
                        CallEndReason endReason = lastCallInfo.data.endReason;
                        CallFailure endCause;
                        if (endReason != null) {
                            switch (endReason) {
                                case SUCCESS:
                                    endCause = CallFailure.Success.INSTANCE;
                                    break;
                                case DROPPED:
                                    endCause = CallFailure.Dropped.INSTANCE;
                                    break;
                                case NOT_ANSWERED:
                                    endCause = CallFailure.NotAnswered.INSTANCE;
                                    break;
                                case BUSY:
                                    endCause = CallFailure.Busy.INSTANCE;
                                    break;
                                case DECLINED:
                                    endCause = CallFailure.Declined.INSTANCE;
                                    break;
                                case CONTACT_IS_UNREACHABLE:
                                    endCause = CallFailure.Unreachable.INSTANCE;
                                    break;
                                case CANCELLED:
                                    endCause = CallFailure.Cancelled.INSTANCE;
                                    break;
                                case NOT_ESTABLISHED:
                                    endCause = CallFailure.NotEstablished.INSTANCE;
                                    break;
                                case NO_BALANCE:
                                    endCause = new CallFailure.NoBalance();
                                    break;
                                case SELF_CALL:
                                    endCause = CallFailure.SelfCall.INSTANCE;
                                    break;
                                case GSM_PHONE_OFF:
                                    endCause = CallFailure.GsmPhoneOff.INSTANCE;
                                    break;
                                case SERVICE_UNAVAILABLE:
                                    endCause = CallFailure.ServiceUnavailable.INSTANCE;
                                    break;
                                case GENERAL_ERROR:
                                    endCause = CallFailure.GeneralError.INSTANCE;
                                    break;
                                case UNKNOWN_NUMBER:
                                    endCause = CallFailure.UnknownNumber.INSTANCE;
                                    break;
                                case MSISDN_NOT_ALLOWED:
                                    endCause = CallFailure.MsisdnNotAllowed.INSTANCE;
                                    break;
                                case NO_REASON:
                                    endCause = CallFailure.NoReason.INSTANCE;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            endCause = CallFailure.NoReason.INSTANCE;
                        }
                        status = new CallState.Failed(endCause);
                        break;
                    }
                    case IDLE:
                        // An IDLE state that still has a record is reported as a failure with no
                        // reason.
                        status = new CallState.Failed(CallFailure.NoReason.INSTANCE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            // The last argument is the record's connected flag, which toggleMute flips and isMuted
            // returns.
            return Optional.of(new VoipCall(currentCall.callId, currentCall.trackerId, target, direction, status,
                    currentCall.getDuration(), currentCall.connected));
        }
    }

    private void updateRetryFlag(VoipState state) {
        // Only an in-progress current call updates the flag. In any other state the previous value
        // stays, so a true set during the call is still there after it ends, until
        // notifyCallDropped clears it.
        if (currentCall != null && VoipState.CALL_IN_PROGRESS.equals(state)) {
            if (callAudioPolicy.isCallOverLimit(currentCall)) {
                callNeedsRetry = true;
            } else {
                callNeedsRetry = false;
            }
        }
    }

    @Override
    public void placeCall(CallEndpoint message, int trackerId) {
        Logger.i(LOG_TAG, "placeCall()");
        // The pending remote JID is built from the counterpart's phone number, while
        // stopCallTimers later dials rawDestination.
        String destination = message.counterpart.phoneNumber;
        String pendingRemoteJid = Jid.forMsisdn(destination, "voip.example").toString();
        // The user id is stored as the pending call's initiatorUid, which stopExpiryTimer records
        // when there is no current call.
        String type = sessionManager.getUser().getUserId();
        pendingCall = new PendingCall(message, pendingRemoteJid, trackerId, type);

        // The pending call must be stored before the task starts, because the task refers to it
        // through EXECUTE_PENDING_CALL and the same JID.
        new CallEventTask(callPlacer.scheduler, callPlacer.deferredFactory, this, CallEvent.EXECUTE_PENDING_CALL,
                pendingRemoteJid, message.serviceType, callPlacer.callTypeMapper).start();
    }

    @Override
    public void stopCallTimers() {
        synchronized (voipCallController) {
            Logger.i(LOG_TAG, "executePendingCall()");
            // Aborts without pending data, or while the native call monitor reports a call. In
            // both cases pendingCall is left as it was.
            if (pendingCall == null) {
                Logger.w(LOG_TAG, "ABORT: calling without pendingCall data");
                return;
            }

            if (callStateMonitor.nativeCallMonitor.isInCall()) {
                Logger.w(LOG_TAG, "ABORT: calling with a native call in progress");
                return;
            }

            Logger.i(LOG_TAG, " - Calling");
            String remoteJid = pendingCall.getPendingRemoteJid();
            VoipCallServiceType serviceType = pendingCall.target.serviceType;
            // A record is created only when none exists, so running this again keeps the first
            // record, its session and its tracker id.
            if (currentCall == null) {
                // Old signaling session ids are cleared before a random UUID session id is
                // registered for the new record.
                signalingManager.clearSessionIds();
                SessionId sessionId = new SessionId(UUID.randomUUID().toString());
                createCurrentCall(remoteJid, serviceType, sessionId, pendingCall.target.counterpart);
                this.setCurrentTrackerId(pendingCall.trackerId);
            }

            String destination = pendingCall.target.counterpart.rawDestination;
            executeCall(remoteJid, destination, serviceType);
        }
    }

    private void executeCall(String remoteJid, String origin, VoipCallServiceType serviceType) {
        synchronized (voipCallController) {
            Logger.i(LOG_TAG, "executeCall(" + remoteJid + ", " + origin + ", " + serviceType + ") with callId = " + callId);

            // Each execution gets a fresh id. For example, base 250000 and offset 0 give callId
            // 250001.
            if (currentCall != null) {
                callIdOffset++;
                callId = callIdBase + callIdOffset;
                // The local MSISDN is null when the user has no main phone; the tracker id is
                // passed to the controller as a decimal string.
                String msisdn = sessionManager.getUser().getMainPhone().map(ContactDetails::getMsisdn).orElse(null);
                String internalTrackerId = String.valueOf(currentCall.trackerId);
                voipCallController.startCall(msisdn, remoteJid, internalTrackerId, origin, serviceType);
            } else {
                Logger.w(LOG_TAG, "executeCall: currentCall is null");
            }
        }
    }

    @Override
    public void releaseMicrophone() {
        voipCallController.acceptCallAsync();
    }

    @Override
    public void hangUp() {
        terminateSignaling(SignalingManager.TerminateReason.SUCCESS);
    }

    /**
     * The user answers: the current state hears this end's accept (SENT_ACCEPT), so the ringing call moves on
     * to establishing and the controller accepts it on the peer connection (releaseMicrophone).
     */
    @Override
    public void acceptCall() {
        Logger.i(LOG_TAG, "acceptCall()");
        // A null JID is passed when there is no call.
        onCallEventWithType(CallEvent.SENT_ACCEPT, getRemoteJid().orElse(null),
                CallTypeMapper.toTangleIQCallType(voipCallController.serviceType));
    }

    @Override
    public void terminateSignaling(SignalingManager.TerminateReason reason) {
        synchronized (voipCallController) {
            if (currentCall != null) {
                // With no record, hangUpCall still runs the cleanup with a null JID.
                hangUpCall(currentCall.getRemoteJid(), reason);
            } else {
                hangUpCall(null, reason);
            }
        }
    }

    /**
     * The end timestamp, hang-up broadcast, timer cancel and end signal happen only when a record
     * exists. Pending-call cancel, cleanup and dropping pendingCall always run. currentCall itself
     * is left for stopMediaSession to clear.
     */
    private void hangUpCall(String remoteJid, SignalingManager.TerminateReason reason) {
        synchronized (voipCallController) {

            Logger.i(LOG_TAG, "hangUp(" + remoteJid + ")");
            if (currentCall != null) {
                final long endTimeStamp = System.currentTimeMillis();
                currentCall.setEndTimestamp(endTimeStamp);

                // send broadcast
                callUiNotifier.broadcastHangUp();

                cancelStatusTimer();
                clientEndCall(remoteJid, reason);
            }
            endAllPendingCalls();
            stopCallService();
            pendingCall = null;
        }
    }

    @Override
    public void stopCallService() {
        // Drops the pending call, cleans up the controller, resets quality to UNKNOWN and moves
        // the id base past every id used so far.
        Logger.i(LOG_TAG, "cleanUpAfterCall()");

        pendingCall = null;
        voipCallController.cleanUpAfterCall();
        qualityTracker.qualityLevel = QualityLevel.UNKNOWN;

        // For example, base 250000 after two executions (offset 2) becomes 250003, so the next
        // call starts at 250004.
        callIdBase += callIdOffset + 1;
        callIdOffset = 0;
    }

    @Override
    public void showCallEstablished() {
        pushCallHandler.destroyService();
    }

    @Override
    public void handleAccept(String remoteJid) {
        synchronized (voipCallController) {
            Logger.i(LOG_TAG, "pendingCallAnswered(" + remoteJid + ")");
            // The id and the remote JID are updated only after executeCall has set callId. Before
            // that, the answer changes nothing. The nested lock is the same reentrant monitor.
            if (callId != -1L) {
                this.setCurrentCallId(callId);
                synchronized (voipCallController) {
                    Logger.i(LOG_TAG, "setCurrentCallRemote(" + remoteJid + ")");
                    if (currentCall != null) {
                        currentCall.remoteJid = remoteJid;
                    } else {
                        Logger.e(LOG_TAG, "currentCall is null!!");
                    }
                }
            }
        }
    }

    @Override
    public void setTerminateReason(SignalingManager.TerminateReason reason) {
        // The JID is read before taking the lock. An end is sent for the current or pending call,
        // but no cleanup is done.
        String remoteJid = getRemoteJid().orElse(null);
        synchronized (voipCallController) {
            Logger.i(LOG_TAG, "finishCall(" + remoteJid + ")");
            clientEndCall(remoteJid, reason);
        }
    }

    private void endAllPendingCalls() {
        synchronized (voipCallController) {
            Logger.i(LOG_TAG, "endAllPendingCalls()");

            Optional<String> remoteJid = getRemoteJid();
            // Cancels only when a record exists; the JID then always comes from that record.
            if (currentCall != null && remoteJid.isPresent()) {
                voipCallController.cancelCall(remoteJid.get());
            }
        }
    }

    @Override
    public void toggleMute() {
        Logger.i(LOG_TAG, "toggleMute()");
        if (currentCall != null) {
            // The record's connected flag is flipped, which is the value isMuted reports.
            currentCall.connected = !currentCall.connected;
            MediaTrackListHolder audioTracks = voipCallController.connectionPool.getSourceFactory();
            if (!audioTracks.getTracks().isEmpty()) {
                for (Object track : audioTracks.getTracks()) {
                }
            }
        }
    }

    @Override
    public boolean isMuted() {
        Logger.i(LOG_TAG, "isMuted()");
        return currentCall != null && currentCall.connected;
    }

    /**
     * Requires init to have set voipState; called earlier, this dereferences null.
     */
    private VoipState getVoipState() {
        synchronized (voipCallController) {
            return voipState.getState();
        }
    }

    @Override
    public void setState(final VoipControllerState state) {
        synchronized (voipCallController) {
            // The ringing flag is updated even when the requested state equals the current one.
            if (state.getState().equals(VoipState.RINGING_OUTGOING)) {
                outgoingRinging = true;
            }

            if (state.getState().equals(VoipState.CALL_CONNECTING)) {
                outgoingRinging = false;
            }

            // A transition happens only when the state enum differs. The old state exits, the
            // transition is recorded, and then the new object enters. A request for the same state
            // discards the new object, so an IDLE request while already IDLE does nothing.
            if (voipState == null || !state.getState().equals(voipState.getState())) {
                if (voipState != null) {
                    voipState.exit();
                }
                Logger.i(LOG_TAG, "setVoipState(): " + voipState + " => " + state);

                stateChangeNotifier.completeLastTransition(state.getState());
                voipState = state;
                this.voipState.enter();
            }
        }
    }

    @Override
    public void setMuted(boolean isBusy) {
        synchronized (voipCallController) {
            Logger.i(LOG_TAG, "hangUpCurrentCall()");
            // isBusy chooses the terminate reason, BUSY or DECLINE. Without a record nothing is
            // sent and no cleanup runs.
            if (currentCall != null) {
                if (isBusy) {
                    hangUpCall(currentCall.getRemoteJid(), SignalingManager.TerminateReason.BUSY);
                } else {
                    hangUpCall(currentCall.getRemoteJid(), SignalingManager.TerminateReason.DECLINE);
                }
            }
        }
    }

    @Override
    public void handleInitiate(String remoteJid) {
        // Send busy
        voipCallController.endCall(remoteJid, SignalingManager.TerminateReason.BUSY);
    }

    private void setCurrentTrackerId(int trackerId) {
        synchronized (voipCallController) {
            Logger.i(LOG_TAG, "setCurrentTrackerId()");
            // Writes the tracker id to both the record and lastCallInfo; without a record only an
            // error is logged.
            if (currentCall != null) {
                currentCall.trackerId = trackerId;
                lastCallInfo.setTrackerId(trackerId);
            } else {
                Logger.e(LOG_TAG, "currentCall is null!!");
            }
        }
    }

    @Override
    public void startCall(String remoteJid, VoipCallServiceType serviceType, SessionId sessionId) {
        synchronized (voipCallController) {
            // The incoming call is registered with the controller before the record is created.
            // The initiator is the name part of the remote JID.
            voipCallController.startIncomingCall(remoteJid);
            String initiator = getJidName(remoteJid);

            PhoneNumber phoneNumber = remoteCounterpartFactory.phoneFactory.fromInternationalNumber(initiator, false);
            // An anonymous initiator becomes an empty anonymous counterpart; otherwise the
            // counterpart is built from the normalized number.
            CallCounterpart inNumber = MsisdnUtils.isAnonymous(initiator)
                    ? new CallCounterpart("", "", CallCounterpartType.ANONYMOUS, false, true)
                    : CallInfoFactory.createCounterpart(remoteCounterpartFactory, phoneNumber.getNormalizedNumber());
            createCurrentCall(remoteJid, serviceType, sessionId, inNumber);

            // Incoming calls take callIdBase itself as their id, not base + offset.
            setCurrentCallId(callIdBase);
            synchronized (voipCallController) {
                Logger.i(LOG_TAG, "setCurrentInitiatorUid()");
                if (currentCall != null) {
                    // statusText holds the initiator, and stopExpiryTimer records it as
                    // initiatorUid.
                    currentCall.statusText = initiator;
                } else {
                    Logger.e(LOG_TAG, "currentCall is null!!");
                }
            }
        }
    }

    private void setCurrentCallId(final long callId) {
        synchronized (voipCallController) {
            Logger.i(LOG_TAG, "setCurrentCallId(" + callId + ")");
            if (currentCall != null) {
                currentCall.callId = callId;
            } else {
                Logger.e(LOG_TAG, "currentCall is null!!");
            }
        }
    }

    private void createCurrentCall(String remoteJid, VoipCallServiceType serviceType, SessionId sessionId, CallCounterpart inNumber) {
        synchronized (voipCallController) {
            Logger.i(LOG_TAG, "createCurrentCall(" + remoteJid + ", " + serviceType + ")");
            // An existing record is overwritten after an error log. Its session stays registered
            // under its own JID.
            if (currentCall != null) {
                Logger.e(LOG_TAG, "createCurrentCall is not null overriding previous currentCall");
            }
            // The session is stored under the remote JID that stopExpiryTimer later uses to look
            // it up; a null session registers nothing.
            if (sessionId != null) {
                callRemoteRegistry.putSession(remoteJid, sessionId);
            }
            final long startTimestamp = System.currentTimeMillis();
            currentCall = new CallRecord(remoteJid, startTimestamp, serviceType, inNumber);
        }
    }

    @Override
    public void stopMediaSession() {
        synchronized (voipCallController) {
            // Filter state is reset only when there was a record. lastCallInfo.filterId drops to 0
            // and updates become idle again. The status timer is cancelled in every case.
            if (currentCall != null) {
                currentCall = null;
                pendingFilterId = Optional.empty();
                callFilterId = 0;
                setNetworkQuality(0);
                filterUpdateIdle = true;
            }
            cancelStatusTimer();
        }
    }

    @Override
    public void setEndReason(CallEndReason endReason) {
        // Records the end reason with NO_SUBREASON.
        handleCallEnded(endReason, CallEndSubreason.NO_SUBREASON);
    }

    @Override
    public void terminateWithReason(CallEndReason endReason,
                                    CallEndSubreason endSubreason) {
        handleCallEnded(endReason, endSubreason);
    }

    @Override
    public boolean isCallOwnedBy(String remoteJid) {
        boolean isSameCall = false;

        // With no record the result is false. Both JIDs are built with new Jid directly, so a
        // malformed JID throws IllegalArgumentException to the caller.
        if (currentCall != null) {
            Jid jid = new Jid(currentCall.getRemoteJid());
            Jid remoteJidParsed = new Jid(remoteJid);

            // If either resource is empty only the names are compared, so "a@h" matches "a@h/r".
            // When both have resources, the full strings must be equal.
            boolean jidResourcesEmpty = TextUtils.isEmpty(jid.getResource()) || TextUtils.isEmpty(remoteJidParsed.getResource());

            if (jidResourcesEmpty) {
                isSameCall = jid.getName().equals(remoteJidParsed.getName());
            } else {
                isSameCall = currentCall.getRemoteJid().equals(remoteJid);
            }

            if (isSameCall) {
                Logger.i(LOG_TAG, "isSameCall(" + remoteJid + "): == " + currentCall.getRemoteJid());
            } else {
                Logger.i(LOG_TAG, "isSameCall(" + remoteJid + "): != " + currentCall.getRemoteJid());
            }
        } else {
            Logger.i(LOG_TAG, "isSameCall(" + remoteJid + "):false currentCall==null");
            isSameCall = false;
        }

        return isSameCall;
    }

    @Override
    public void startCallTimeout() {
        // Broadcasts now and once more after 1000 ms. A new call replaces any task still waiting.
        startMediaSession();
        synchronized (timer) {
            cancelTimerTask();
            statusTimerTask = new TimerTask() {
                @Override
                public void run() {
                    startMediaSession();
                }
            };
            timer.schedule(statusTimerTask, 1000L);
        }
    }

    private void cancelStatusTimer() {
        synchronized (timer) {
            // Cancels under the timer monitor, which cancelTimerTask expects its caller to hold.
            cancelTimerTask();
        }
    }

    private void cancelTimerTask() {
        if (statusTimerTask != null) {
            statusTimerTask.cancel();
            // purge removes cancelled tasks from the timer's queue.
            timer.purge();
        }
    }

    private void handleCallEnded(CallEndReason endReason,
                                 CallEndSubreason endSubreason) {
        synchronized (voipCallController) {

            // An end with no record is dropped, so lastCallInfo keeps its earlier reason and
            // device data.
            if (currentCall == null) {
                Logger.e(LOG_TAG, "Cannot process call ended belonging to null currentCall");
                return;
            }

            setEndReasonWithSubreason(endReason, endSubreason);
            fillDeviceInfo();
            startMediaSession();
        }
    }

    @Override
    public void onCallEventWithType(CallEvent event,
                                    String remoteJid,
                                    TangleIQ.CallType callType) {
        Logger.i(LOG_TAG, "handleCallEvent(): " + event);
        // Call events go to the current state; voipState must already be set by init.
        voipState.handleCallEvent(event, remoteJid, callType);
    }

    @Override
    public void onCallEventWithTypeAndReason(CallEvent event,
                                             String remoteJid,
                                             TangleIQ.CallType callType,
                                             String correlationId) {
        Logger.i(LOG_TAG, "handleCorrelatedCallEvent(): " + event);
        voipState.handleCorrelatedCallEvent(event, remoteJid, callType, correlationId);
    }

    @Override
    public void onStatusChanged(final String status,
                                final int action) {
        // Only status "B" is handled. It always marks filter updates idle. With action 51, the id
        // in lastCallInfo becomes the confirmed callFilterId. Otherwise the confirmed id is
        // written back to lastCallInfo.
        if ("B".equals(status)) {
            filterUpdateIdle = true;
            if (action == 51) {
                callFilterId = lastCallInfo.filterId;
            } else {
                setNetworkQuality(callFilterId);
            }

            // A queued id is applied through setRetryCount, which skips it if it already equals
            // lastCallInfo.filterId. The UI broadcast happens only with nothing queued and action
            // other than 51.
            if (pendingFilterId.isPresent()) {
                int pendingId = pendingFilterId.get();
                pendingFilterId = Optional.empty();
                setRetryCount(pendingId);
            } else if (action != 51) {
                Intent intent = new Intent();
                intent.setAction("com.services.movistar.ar.android.client.voip.VoipActionIntent.UPDATE_FILTER_UI");
                intent.putExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.CALL_FILTER_ID", callFilterId);
                Logger.i(LOG_TAG, "broadcastLocalIntent(): " + intent + " with extras: " + intent.getExtras());
                localBroadcaster.sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onCallEvent(CallEvent event,
                            String remoteJid) {
        // Only logs; the state classes handle these events.
        Logger.i(LOG_TAG, "This call event : " + event + " should managed in a call state class");
    }

    @Override
    public void onCallStarted(CallEvent event,
                              String remoteJid) {
        Logger.i(LOG_TAG, "This call event : " + event + " should managed in a call state class");
    }

    @Override
    public void onCallEnded(CallEvent event,
                            String remoteJid) {
        Logger.i(LOG_TAG, "This call event : " + event + " should managed in a call state class");
    }

    @Override
    public void onCallFailed(CallEvent event,
                             String remoteJid) {
        Logger.i(LOG_TAG, "This call event : " + event + " should managed in a call state class");
    }

    @Override
    public void onSettingChanged(String remoteJid, String params) {
        // Applies only to the owned call. Empty params are logged and ignored; non-numeric params
        // throw NumberFormatException from parseInt.
        if (isCallOwnedBy(remoteJid)) {
            if (TextUtils.isEmpty(params)) {
                Logger.w(LOG_TAG, "handleCallTrackerId(): trackerId is empty");
                return;
            }
            this.setCurrentTrackerId(Integer.parseInt(params));
        }
    }

    @Override
    public void onCallDetails(CallDetails callDetails) {
        // EXTERNAL calls become BRIDGING and every other type becomes APP2APP.
        VoipCallServiceType serviceType = callDetails.type == CallDetails.Type.EXTERNAL ? VoipCallServiceType.BRIDGING : VoipCallServiceType.APP2APP;
        synchronized (voipCallController) {
            Logger.i(LOG_TAG, "setCurrentVoipCallServiceType: " + serviceType);
            if (currentCall != null) {
                currentCall.serviceType = serviceType;
                updateLastCallType(serviceType);
            } else {
                Logger.e(LOG_TAG, "currentCall is null!!");
            }
        }
        // Broadcasts even when no record exists.
        startMediaSession();
    }

    @Override
    public void cancelCall() {
        // Drops only the pending call; an existing record is kept.
        pendingCall = null;
    }

    @Override
    public void endCall(CallEndReason endReason) {
        // Sets the end reason without touching the subreason.
        lastCallInfo.setEndReason(endReason);
    }

    @Override
    public void setEndReasonWithSubreason(CallEndReason endReason,
                                          CallEndSubreason endSubreason) {
        lastCallInfo.setEndReason(endReason);
        lastCallInfo.setEndSubreason(endSubreason);
    }

    private void fillDeviceInfo() {
        // Copies the device provider's readings into lastCallInfo at the moment the call ends.
        lastCallInfo.setDeviceAddress(deviceInfoProvider.getDeviceAddress());
        lastCallInfo.setConnectionState(deviceInfoProvider.getConnectionState());
        lastCallInfo.setActiveState(deviceInfoProvider.getActiveState());
        lastCallInfo.setDeviceName(deviceInfoProvider.getDeviceName());
        lastCallInfo.setDeviceType(deviceInfoProvider.getDeviceType());
        lastCallInfo.setStatus(deviceInfoProvider.getStatus());
    }

    @Override
    public CallEndReason getEndReason() {
        return this.lastCallInfo.data.endReason;
    }

    private void clientEndCall(String remoteJid, SignalingManager.TerminateReason reason) {
        Logger.i(LOG_TAG, "clientEndCall(" + remoteJid + ")");
        // An end is sent only when the JID parses and has a non-null resource; a JID that fails to
        // parse sends nothing.
        if (getJidResource(remoteJid) != null) {
            voipCallController.endCall(remoteJid, reason);
        }
    }

    // UI ACTIONS
    @Override
    public void startRingtone() {
        Logger.i(LOG_TAG, "hangUpUiAction(): current state=" + voipState.getState());
        // UI actions go to the current state, which decides what each one does.
        voipState.hangUp();
    }

    @Override
    public void cancelConnectingTimer() {
        Logger.i(LOG_TAG, "clearCallUiAction(): current state=" + voipState.getState());
        voipState.clear();
    }

    @Override
    public void setCodecType(final int filterId) {
        Logger.i(LOG_TAG, "sendCallFilterUiAction(" + filterId + "): current state=" + voipState.getState());
        voipState.setFilterId(filterId);
    }

    @Override
    public void toggleMuteUiAction() {
        Logger.i(LOG_TAG, "toggleMuteUiAction(): current state=" + voipState.getState());
        voipState.toggleMute();
    }

    @Override
    public void hangUpTelephonyCall() {
        voipState.hangUpTelephonyCall();
    }

    @Override
    public void destroy() {
        Logger.i(LOG_TAG, "destroy()");

        // Detaches this client before cleanup. The IDLE request uses the false flag and is ignored
        // if the state is already IDLE.
        voipCallController.setCallManager(null);
        voipCallController.cleanUpAfterCall();
        setState(voipStateFactory.createState(this, VoipState.IDLE, false));
    }

    @Override
    public boolean isCallActive() {
        return voipState.flags.muted;
    }

    @Override
    public boolean wasCallAnswered() {
        // Reports the flag that setState keeps for outgoing ringing.
        return outgoingRinging;
    }

    @Override
    public boolean isCallEnding() {
        // Reports the flag that updateRetryFlag sets from the duration check.
        return callNeedsRetry;
    }

    @Override
    public void notifyCallDropped() {
        callNeedsRetry = false;
    }

    @Override
    public void stopExpiryTimer() {
        // Fills lastCallInfo with call details; with no current or pending JID it returns before
        // changing anything.
        if (lastCallInfo == null) {
            Logger.w(LOG_TAG, "lastCallInfo was null");
            return;
        }

        Optional<String> remoteJid = getRemoteJid();
        if (!remoteJid.isPresent()) {
            Logger.w(LOG_TAG, "remoteJid is null");
            return;
        }

        String jid = remoteJid.get();
        ChatSettings chatSettings = userDetailsProvider.getConfig();

        String localJid;
        // isCallActive chooses the local JID: the remote JID itself, or one built from refreshed
        // user details. The same value is stored as outgoingCall below.
        if (isCallActive()) {
            localJid = jid;
        } else {
            VoipUserDetailsConfig userDetails = userSessionProvider.refreshUserDetails();
            if (userDetails != null) {
                localJid = userDetails.xmppUserId + "@" + userDetails.xmppHost;
            } else {
                Logger.e(LOG_TAG, "Cannot get Jid as userDetails is null");
                localJid = null;
            }
        }

        Jid parsedJid = localJid != null ? parseJid(localJid) : null;
        // A local number is parsed only for an MSISDN JID. Otherwise visibility and the formatted
        // number stay unchanged.
        PhoneNumber localNumber = parsedJid != null && parsedJid.isMsisdn() ? phoneFactory.fromInternationalNumber(parsedJid.getName(), false) : null;

        chatSettings.extra.ifPresent(extra -> lastCallInfo.data.counterpartMsisdn = extra.getMsisdn());

        // initiatorUid comes from the record's statusText or the pending call's user id; with
        // neither, an empty string is encoded.
        String tackerOwnerUid = "";
        if (currentCall != null) {
            tackerOwnerUid = currentCall.statusText;
        } else if (pendingCall != null) {
            tackerOwnerUid = pendingCall.initiatorUid;
        }
        lastCallInfo.data.initiatorUid = Observers.encode(tackerOwnerUid);

        String localMsisdn = localJid != null ? getJidName(localJid) : null;

        // localMsisdn is the name part of the local JID, encoded, or null when no JID was found.
        lastCallInfo.data.localMsisdn = localMsisdn != null ? Observers.encode(localMsisdn) : null;
        lastCallInfo.data.outgoingCall = isCallActive();
        lastCallInfo.data.hint = chatSettings.hint.orElse(null);
        lastCallInfo.data.muted = chatSettings.muted;
        if (localNumber != null) {
            lastCallInfo.data.counterpartVisible = !localNumber.isHidden();
            lastCallInfo.data.formattedCounterpartNumber = localNumber.getFormattedNumber();
        }

        // The tracker id and call type are recorded only for a current record.
        if (currentCall != null) {
            lastCallInfo.setTrackerId(currentCall.trackerId);
            updateLastCallType(currentCall.serviceType);
        } else {
            Logger.w(LOG_TAG, "currentCall was null");
        }

        // The session id is looked up by the remote JID registered in createCurrentCall, and is
        // null when none is found.
        lastCallInfo.data.sessionId = callRemoteRegistry.findSession(jid).map(SessionId::getId).orElse(null);
    }

    private void updateLastCallType(VoipCallServiceType serviceType) {
        LastCallInfoData.CallType callType = LastCallInfoData.CallType.UNKNOWN_CALL_TYPE_ID;
        // Any service type other than BRIDGING or APP2APP stays UNKNOWN_CALL_TYPE_ID.
        switch (serviceType) {
            case BRIDGING:
                callType = LastCallInfoData.CallType.BRIDGING_CALL_TYPE_ID;
                break;
            case APP2APP:
                callType = LastCallInfoData.CallType.APP_TO_APP_CALL_TYPE_ID;
                break;
        }
        lastCallInfo.setCallType(callType);
    }

    @Override
    public void reportConnectingTime(long connectingTime) {
        // Plain timing and priority values, stored for the report that resetAudio sends.
        lastCallInfo.data.connectingTime = connectingTime;
    }

    @Override
    public void setCallPriority(int priority) {
        lastCallInfo.data.callPriority = priority;
    }

    @Override
    public void setRingingTime(long ringingTime) {
        lastCallInfo.data.ringingTime = ringingTime;
    }

    @Override
    public void setEstablishedTime(long establishedTime) {
        lastCallInfo.data.establishedTime = establishedTime;
    }

    @Override
    public void notifyCallEnded() {
        lastCallInfo.reportCallEnded();
    }

    @Override
    public void resetAudio() {
        // A record counts as complete once updateLastCallType has set a known type and
        // stopExpiryTimer has set outgoingCall, initiatorUid and localMsisdn. Otherwise the data
        // stays in place and is neither sent nor reset.
        LastCallInfoData data = lastCallInfo.data;
        // Only complete records are reported
        if (data.callType != LastCallInfoData.CallType.UNKNOWN_CALL_TYPE_ID && data.outgoingCall != null
                && data.initiatorUid != null && data.localMsisdn != null) {
            lastCallInfo.reporter.report(lastCallInfo.data);
            lastCallInfo.reset();
        }
    }

    @Override
    public void handleReject(String remoteJid) {
        Logger.i(LOG_TAG, "notifyRequirementsNotMet(" + remoteJid + ")");
        // Rejects the call by sending a REQUIREMENTS_NOT_MET terminate to the given JID.
        voipCallController.signalingManager.sendTerminate(SignalingManager.TerminateReason.REQUIREMENTS_NOT_MET, remoteJid);
    }

    @Override
    public boolean isAudioReady() {
        // Checks the remote call info against the controller's session store.
        return voipCallController.sessionStore.meetsRequirements(voipCallController.remoteCallInfo);
    }

    @Override
    public void setNetworkQuality(int filterId) {
        // Despite its name, this writes lastCallInfo.filterId under the controller lock.
        synchronized (voipCallController) {
            lastCallInfo.filterId = filterId;
        }
    }

    @Override
    public void releaseAudio() {
        // Re-sends the recorded id when it differs from the last confirmed one.
        int lastFilterId = lastCallInfo.filterId;
        if (lastFilterId != callFilterId) {
            applyFilterId(lastFilterId);
        }
    }

    @Override
    public void setRetryCount(int filterId) {
        // Skips an id that equals the one already recorded.
        if (filterId != lastCallInfo.filterId) {
            applyFilterId(filterId);
        }
    }

    private void applyFilterId(int filterId) {
        // When idle: cancel the old retry, mark the update busy, record the id, send the command,
        // then schedule a retry. When busy, only the newest id is queued. For example, requesting
        // 5 and then 7 while busy leaves 7 pending, and 5 is never sent.
        if (filterUpdateIdle) {
            cancelFilterRetry();
            filterUpdateIdle = false;

            setNetworkQuality(filterId);

            filterUpdateUseCase.createDtmfCommand(filterId).execute();

            scheduleFilterRetry();
        } else {
            pendingFilterId = Optional.of(filterId);
        }
    }

    @Override
    public void cancelCallTimeout() {
        // Only checks for a record and a remote JID and logs the tracker id; it changes no state.
        if (currentCall == null) {
            Logger.e(LOG_TAG, "notifyAudioEstablished() without currentCall");
            return;
        }

        if (!getRemoteJid().isPresent()) {
            Logger.e(LOG_TAG, "notifyAudioEstablished() without remote JID");
            return;
        }

        Logger.i(LOG_TAG, "notifyAudioEstablished(), trackerId: " + getCurrentTrackerId());
    }

    @Override
    public boolean hasRemoteJid() {
        return getRemoteJid().isPresent();
    }

    private void scheduleFilterRetry() {
        // The retry runs 1000 ms after the command is sent.
        filterRetryJob = jobScheduler.postRunnableLegacy(this::retryFilterUpdate, JobConfig.DEFAULT.withDelay(1000L));
    }

    private void retryFilterUpdate() {
        // Runs only if no status has confirmed the command. It then acts as a "B" status with
        // action 50, which puts callFilterId back into lastCallInfo.
        if (!filterUpdateIdle) {
            onStatusChanged("B", 50);
        }
    }

    private void cancelFilterRetry() {
        // Cancels only a job that is still pending.
        if (filterRetryJob != null && filterRetryJob.isPending()) {
            jobScheduler.cancel(filterRetryJob);
        }
    }

    /**
     * Returns the tracker id of the current or pending call.
     *
     * @return trackerId, or -1 when there is no call
     */
    private int getCurrentTrackerId() {
        synchronized (voipCallController) {
            int trackerId = -1;
            if (currentCall != null) {
                trackerId = currentCall.trackerId;
            } else if (pendingCall != null) {
                trackerId = pendingCall.trackerId;
            }
            return trackerId;
        }
    }

    private static String getJidName(String remoteJid) {
        // Returns null when the JID fails to parse.
        Jid jid = parseJid(remoteJid);
        return jid != null ? jid.getName() : null;
    }

    private Optional<String> getRemoteJid() {
        // The current record's JID takes priority, even when a pending call also exists.
        return Optional.ofNullable(currentCall)
                .map(CallRecord::getRemoteJid)
                .or(this::getPendingRemoteJid);
    }

    private Optional getPendingRemoteJid() {
        return Optional.ofNullable(pendingCall)
                .map(PendingCall::getPendingRemoteJid);
    }

    /**
     * Outgoing call data held between placeCall and call creation. hangUpCall,
     * stopCallService and cancelCall clear it.
     */
    static final class PendingCall {
        final CallEndpoint target;
        final int trackerId;
        /**
         * The user id given by placeCall; stopExpiryTimer reports it when there is no current
         * record.
         */
        final String initiatorUid;

        private final String remoteJid;

        public PendingCall(CallEndpoint target, String remoteJid, int trackerId, String initiatorUid) {
            this.target = target;
            this.remoteJid = remoteJid;
            this.trackerId = trackerId;
            this.initiatorUid = initiatorUid;
        }

        public String getPendingRemoteJid() {
            return remoteJid;
        }
    }
}
