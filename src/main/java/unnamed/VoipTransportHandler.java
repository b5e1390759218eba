package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.messenger.voip.phone.OutgoingCallController;
import com.elrefen.messenger.voip.phone.client.VoipCallDirection;
import com.elrefen.messenger.voip.phone.client.VoipClient;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u00a0\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0003\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 C2\u00020\u0001:\u0001CB?\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u0012\u0006\u0010\u000e\u001a\u00020\u000f\u00a2\u0006\u0002\u0010\u0010J\b\u0010\u0019\u001a\u00020\u001aH\u0016J\u0010\u0010\u001b\u001a\u00020\u001a2\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\b\u0010\u001e\u001a\u00020\u001aH\u0017J\b\u0010\u001f\u001a\u00020\u001aH\u0017J\b\u0010 \u001a\u00020\u001aH\u0016J\b\u0010!\u001a\u00020\u001aH\u0016J\u0018\u0010\"\u001a\u00020\u001a2\u0006\u0010#\u001a\u00020$2\u0006\u0010%\u001a\u00020&H\u0002J\u000e\u0010'\u001a\b\u0012\u0004\u0012\u00020\u00120(H\u0016J\b\u0010)\u001a\u00020*H\u0017J\b\u0010+\u001a\u00020\u001aH\u0017J\b\u0010,\u001a\u00020\u001aH\u0016J\b\u0010-\u001a\u00020\u001aH\u0016J\b\u0010.\u001a\u00020/H\u0017J \u00100\u001a\u00020\u001a2\u0006\u0010#\u001a\u00020$2\u0006\u00101\u001a\u0002022\u0006\u00103\u001a\u00020/H\u0016J\b\u00104\u001a\u00020\u001aH\u0002J\u0010\u00105\u001a\u00020\u001a2\u0006\u0010#\u001a\u00020$H\u0002J\u0016\u00106\u001a\b\u0012\u0004\u0012\u00020\u00120(2\u0006\u00107\u001a\u000208H\u0002J\u0010\u00109\u001a\u00020\u001a2\u0006\u0010:\u001a\u00020\u0012H\u0002J \u0010;\u001a\u00020\u001a2\u0006\u0010<\u001a\u00020=2\u0006\u0010>\u001a\u00020\u001d2\u0006\u0010?\u001a\u00020\u001dH\u0016J\b\u0010@\u001a\u00020\u001aH\u0016J\u0014\u0010A\u001a\u00020\u001a*\u00020B2\u0006\u0010#\u001a\u00020$H\u0002R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00120\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006D"}, d2 = {"Lcom/elrefen/messenger/voip/phone/VoipPhone;",
        "", "voipClient", "Lcom/elrefen/messenger/voip/phone/client/VoipClient;", "trackerIdGenerator",
        "Lcom/elrefen/messenger/voip/core/TrackerIdGenerator;", "openVoiceActivityForCurrentCallActionProvider",
        "Lcom/elrefen/messenger/voip/action/OpenVoiceActivityForCurrentCallActionProvider;", "soundManager",
        "Lcom/elrefen/messenger/voip/phone/VoipCallSoundManager;", "voipCallProcessor",
        "Lcom/elrefen/messenger/voip/phone/VoipCallProcessor;", "outgoingCallController",
        "Lcom/elrefen/messenger/voip/phone/OutgoingCallController;", "voipCallFactory",
        "Lcom/elrefen/messenger/voip/phone/client/VoipCallFactory;",
        "(Lcom/elrefen/messenger/voip/phone/client/VoipClient;Lcom/elrefen/messenger/voip/core/TrackerIdGenerator;Lcom/elrefen/messenger/voip/action/OpenVoiceActivityForCurrentCallActionProvider;Lcom/elrefen/messenger/voip/phone/VoipCallSoundManager;Lcom/elrefen/messenger/voip/phone/VoipCallProcessor;Lcom/elrefen/messenger/voip/phone/OutgoingCallController;Lcom/elrefen/messenger/voip/phone/client/VoipCallFactory;)V",
        "currentVoipCall", "Lcom/elrefen/messenger/voip/phone/client/VoipCall;", "muteDelegate",
        "Lcom/elrefen/messenger/voip/phone/VoipCallSoundManager$MuteDelegate;", "subject",
        "Lio/reactivex/subjects/Subject;", "voipCallCheckStateDisposable", "Lio/reactivex/disposables/Disposable;",
        "acceptCall", "", "applyCallFilter", "filterId", "", "broadcastVoipState", "clearCall", "destroy", "endCall",
        "endStartingCall", "voipCallEndpoint", "Lcom/elrefen/messenger/voip/core/VoipCallEndpoint;", "state",
        "Lcom/elrefen/messenger/voip/phone/OutgoingCallController$VoipCallCheckState$Fail;", "events",
        "Lio/reactivex/Observable;", "getVoipClientCurrentState",
        "Lcom/elrefen/messenger/voip/phone/client/VoipClientStateUpdate;", "handleNativeCallInitiated", "hangUpCall",
        "init", "isMuted", "", "makeCall", "originCall",
        "Lcom/elrefen/messenger/voip/domain/LastCallInfoData$OriginCall;", "withNativeFallback", "openVoipActivity",
        "placeCall", "processError", "throwable", "", "processEvent", "voipCall", "sendDtmf", "code", "", "duration",
        "volume", "toggleMute", "process",
        "Lcom/elrefen/messenger/voip/phone/OutgoingCallController$VoipCallCheckState;", "Companion",
        "app_movistarARAllsdkRelease"})
public class VoipTransportHandler {
    private VoipCall currentVoipCall;
    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/elrefen/messenger/voip/phone/VoipPhone$Companion;",
            "", "()V", "LOG_TAG", "", "app_movistarARAllsdkRelease"})
    public static final class Companion {
        
        private Companion() {
            super();
        }

        public Companion(byte marker) {
            this();
        }
    }
    
    private final OpenVoiceActivityForCurrentCallActionProvider openVoiceActivityForCurrentCallActionProvider;
    public Disposable voipCallCheckStateDisposable;
    public final VoipClient voipClient;
    public final Subject<VoipCall> subject;
    public final VoipCallSoundManager soundManager;
    public final VoipCallSoundManager.MuteStateProvider muteDelegate;
    public final VoipCallProcessor voipCallProcessor;
    private final TrackerIdGenerator trackerIdGenerator;
    public final OutgoingCallController outgoingCallController;
    public final VoipCallFactory voipCallFactory;
    
    /**
     * The calls as they change: the client's (the engine's stream) with the ones this handler
     * puts on its subject (an outgoing call's request and check), each logged and processed; on an
     * error the current call, if any, goes out once more as failed.
     */
    public Observable<VoipCall> events() {
        return Observable.merge(voipClient.getCallInfo(), subject)
                .doOnNext(LogProcessedCallConsumer.INSTANCE)
                .doOnNext(new LambdaConsumer(new ProcessEventFunction(this)))
                .onErrorResumeNext(new FunctionAdapter(new ProcessErrorFunction(this)));
    }

    /** The call processor follows the calls from here on (the service starts it). */
    public void init() {
        voipCallProcessor.init(events());
    }

    public void destroy() {
        voipCallProcessor.destroy();
        voipCallCheckStateDisposable.dispose();
    }

    public final void hangUpCall() {
        if (voipClient.hasRemoteJid()) {
            voipClient.hangUp();
            return;
        }
        Logger.e(LOG_TAG, "hangUpCall() without remote JID");
    }
    
    public final void endCall() {
        voipClient.setEndReason(CallEndReason.NO_REASON);
        voipClient.terminateSignaling(SignalingManager.TerminateReason.SUCCESS);
    }
    
    public static final void endStartingCall(VoipTransportHandler handler, OutgoingCallController.VoipCallCheckState state, CallEndpoint voipCallEndpoint) {
        if (Intrinsics.areEqual(state, OutgoingCallController.VoipCallCheckState.Checking.INSTANCE)) {
            Subject<VoipCall> subject = handler.subject;
            Intrinsics.checkParameterIsNotNull(voipCallEndpoint, "voipCallEndpoint");
            VoipCallDirection direction = VoipCallDirection.OUTGOING;
            CallState starting = CallState.Starting.INSTANCE;
            subject.onNext(new VoipCall(0L, 0, voipCallEndpoint, direction, starting, 0L, false));
            return;
        }
        if (Intrinsics.areEqual(state, OutgoingCallController.VoipCallCheckState.Passed.INSTANCE)) {
            int trackerId = TrackerIdGenerator.generateTrackerId();
            handler.voipClient.placeCall(voipCallEndpoint, trackerId);
            return;
        }
        if (!(state instanceof OutgoingCallController.VoipCallCheckState.Fail)) {
            throw new NoWhenBranchMatchedException();
        }
        OutgoingCallController.VoipCallCheckState.Fail fail = (OutgoingCallController.VoipCallCheckState.Fail) state;
        handler.voipClient.cancelCall();
        Subject<VoipCall> subject = handler.subject;
        Intrinsics.checkParameterIsNotNull(voipCallEndpoint, "voipCallEndpoint");
        Intrinsics.checkParameterIsNotNull(fail, "state");
        VoipCallDirection direction = VoipCallDirection.OUTGOING;
        OutgoingCallController.VoipCallCheckState.Fail.Reason reason = fail.reason;
        CallFailure failure;
        switch (reason) {
            case NO_BRIDGING_CALLS_MINUTES:
                {
                    boolean withNativeFallback = fail.withNativeFallback;
                    failure = new CallFailure.NoBridgingCallsMinutes(withNativeFallback);
                    break;
                }
            case NO_CONNECTIVITY:
                {
                    boolean withNativeFallback = fail.withNativeFallback;
                    failure = new CallFailure.NoConnectivity(withNativeFallback);
                    break;
                }
            case UNSUPPORTED_CONNECTIVITY:
                {
                    boolean withNativeFallback = fail.withNativeFallback;
                    failure = new CallFailure.UnsupportedConnectivity(withNativeFallback);
                    break;
                }
            case APP2APP_UNSUPPORTED_NUMBER:
                {
                    boolean withNativeFallback = fail.withNativeFallback;
                    failure = new CallFailure.App2AppUnsupportedNumber(withNativeFallback);
                    break;
                }
            case BRIDGING_UNSUPPORTED_NUMBER:
                failure = CallFailure.BridgingUnsupportedNumber.INSTANCE;
                break;
            case OUTDATED_APP:
                failure = CallFailure.OutdatedApp.INSTANCE;
                break;
            case NOT_SUPPORTED_DEVICE:
                failure = CallFailure.NotSupportedDevice.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        CallState failed = new CallState.Failed(failure);
        subject.onNext(new VoipCall(0L, 0, voipCallEndpoint, direction, failed, 0L, false));
    }
    
    public static final void clearCurrentVoipCall(VoipTransportHandler handler) {
        handler.currentVoipCall = null;
    }
    
    public static final VoipClient getVoipClient(VoipTransportHandler handler) {
        return handler.voipClient;
    }
    
    public static final void processEvent(VoipTransportHandler handler, VoipCall voipCall) {
        CallState state = voipCall.state;
        if (Intrinsics.areEqual(state, CallState.Ringing.INSTANCE) || Intrinsics.areEqual(state, CallState.Dialing.INSTANCE) || state instanceof CallState.Failed) {
            handler.openVoiceActivityForCurrentCallActionProvider.provide(handler.voipClient.getCurrentCallInfo()).execute();
        }
        // mask 127 keeps every field of the call
        handler.currentVoipCall = VoipCall.copy$default(voipCall, 0L, 0, null, null, null, 0L, false, 127);
    }
    
    public static final Observable<VoipCall> processError(VoipTransportHandler handler) {
        handler.voipClient.setEndReason(CallEndReason.DROPPED);
        handler.voipClient.terminateSignaling(SignalingManager.TerminateReason.ERROR);
        Optional optional = OptionalKt.toOptional(handler.currentVoipCall);
        optional.ifPresent(new ClearCurrentCallConsumer(handler));
        Object result = optional.map(ErrorStateMapper.INSTANCE).orElseGet(EmptyObservableSupplier.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(result, "currentVoipCall.toOption\u2026et { Observable.empty() }");
        return (Observable<VoipCall>) result;
    }
    
    public VoipTransportHandler(VoipClient voipClient, TrackerIdGenerator trackerIdGenerator,
            OpenVoiceActivityForCurrentCallActionProvider openVoiceActivityForCurrentCallActionProvider,
            VoipCallSoundManager soundManager, VoipCallProcessor voipCallProcessor,
            OutgoingCallController outgoingCallController, VoipCallFactory voipCallFactory) {
        super();
        Intrinsics.checkParameterIsNotNull(voipClient, "voipClient");
        Intrinsics.checkParameterIsNotNull(trackerIdGenerator, "trackerIdGenerator");
        Intrinsics.checkParameterIsNotNull(openVoiceActivityForCurrentCallActionProvider, "openVoiceActivityForCurrentCallActionProvider");
        Intrinsics.checkParameterIsNotNull(soundManager, "soundManager");
        Intrinsics.checkParameterIsNotNull(voipCallProcessor, "voipCallProcessor");
        Intrinsics.checkParameterIsNotNull(outgoingCallController, "outgoingCallController");
        Intrinsics.checkParameterIsNotNull(voipCallFactory, "voipCallFactory");
        this.voipClient = voipClient;
        this.trackerIdGenerator = trackerIdGenerator;
        this.openVoiceActivityForCurrentCallActionProvider = openVoiceActivityForCurrentCallActionProvider;
        this.soundManager = soundManager;
        this.voipCallProcessor = voipCallProcessor;
        this.outgoingCallController = outgoingCallController;
        this.voipCallFactory = voipCallFactory;
        BehaviorSubject<VoipCall> behaviorSubject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(behaviorSubject, "BehaviorSubject.create<VoipCall>()");
        this.subject = behaviorSubject;
        this.muteDelegate = new VoipCallSoundManager.MuteStateProvider() {
            @Override
            public final boolean isMuted() {
                return VoipTransportHandler.getVoipClient(VoipTransportHandler.this).isMuted();
            }
        };
        // The sound manager reads the mute state through this delegate, and nothing else sets it.
        soundManager.muteStateProvider = this.muteDelegate;
        Disposable disposable = Disposables.empty();
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Disposables.empty()");
        this.voipCallCheckStateDisposable = disposable;
    }
    
    private static final String LOG_TAG = "VoipPhone";
    public static final VoipTransportHandler.Companion Companion = new VoipTransportHandler.Companion((byte) 0);
}
