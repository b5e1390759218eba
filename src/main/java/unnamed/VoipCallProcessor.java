package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 13},
        d1 = {
                "\u0000P\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018"
                        + "\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018"
                        + "\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018"
                        + "\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002"
                        + "\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002"
                        + "\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002"
                        + "\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u0000 \u001a2"
                        + "\u00020\u0001:\u0001\u001aB/\b\u0007\u0012\u0006\u0010"
                        + "\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a"
                        + "\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007"
                        + "\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n"
                        + "\u001a\u00020\u000b¢\u0006\u0002\u0010\fJ\b\u0010\u000f\u001a\u00020\u0010H\u0016J\u0016\u0010\u0011"
                        + "\u001a\u00020\u00102\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013H\u0016J\f\u0010\u0015"
                        + "\u001a\u00020\u0010*\u00020\u0016H\u0002J\f\u0010\u0017\u001a\u00020\u0010*\u00020\u0018H\u0002J\f\u0010\u0019\u001a\u00020\u0010"
                        + "*\u00020\u0018H\u0002R\u000e\u0010\n\u001a\u00020\u000b"
                        + "X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a"
                        + "\u00020\u0007X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\r"
                        + "\u001a\u00020\u000eX\u0082\u000e¢\u0006\u0002\n\u0000R\u000e"
                        + "\u0010\u0002\u001a\u00020\u0003X\u0082\u0004¢\u0006\u0002\n"
                        + "\u0000R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004¢\u0006\u0002\n"
                        + "\u0000R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004¢\u0006\u0002\n"
                        + "\u0000¨\u0006\u001b"
        },
        d2 = {
                "Lcom/elrefen/messenger/voip/phone/VoipCallProcessor;",
                "",
                "elrefenSchedulers",
                "Lcom/elrefen/commons/rx/ElrefenSchedulers;",
                "voipCallSoundManager",
                "Lcom/elrefen/messenger/voip/phone/VoipCallSoundManager;",
                "cpuLockManager",
                "Lcom/elrefen/messenger/voip/CpuLockManager;",
                "turnUpsideDownPhoneDetector",
                "Lcom/elrefen/messenger/voip/feature/callsensor/domain/model/TurnUpsideDownPhoneDetector;",
                "closeVoiceActivityAction",
                "Lcom/elrefen/messenger/voip/action/CloseVoiceActivityAction;",
                "(Lcom/elrefen/commons/rx/ElrefenSchedulers;Lcom/elrefen/messenger/voip/phone/VoipCallSoundManager;Lcom/elrefen/messenger/voip/CpuLockManager;Lcom/elrefen/messenger/voip/feature/callsensor/domain/model/TurnUpsideDownPhoneDetector;Lcom/elrefen/messenger/voip/action/CloseVoiceActivityAction;)V",
                "disposable",
                "Lio/reactivex/disposables/Disposable;",
                "destroy",
                "",
                "init",
                "events",
                "Lio/reactivex/Observable;",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCall;",
                "process",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCallState;",
                "processCloseCallScreen",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCallTerminateReason;",
                "processRing",
                "Companion",
                "app_movistarARAllsdkRelease"
        }
)
public final class VoipCallProcessor {
    public static final Companion Companion = new Companion((byte) 0);
    public final RxSchedulerPlugins schedulers;
    private final VoipCallSoundManager voipCallSoundManager;
    private final CpuWakeLockManager cpuLockManager;
    public final ProximityGestureDetector turnUpsideDownPhoneDetector;
    private final CloseVoiceActivityAction closeVoiceActivityAction;

    public Disposable disposable;

    public VoipCallProcessor(
            RxSchedulerPlugins schedulers,
            VoipCallSoundManager voipCallSoundManager,
            CpuWakeLockManager cpuLockManager,
            ProximityGestureDetector turnUpsideDownPhoneDetector,
            CloseVoiceActivityAction closeVoiceActivityAction) {
        Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
        Intrinsics.checkParameterIsNotNull(voipCallSoundManager, "voipCallSoundManager");
        Intrinsics.checkParameterIsNotNull(cpuLockManager, "cpuLockManager");
        Intrinsics.checkParameterIsNotNull(turnUpsideDownPhoneDetector, "turnUpsideDownPhoneDetector");
        Intrinsics.checkParameterIsNotNull(closeVoiceActivityAction, "closeVoiceActivityAction");
        this.schedulers = schedulers;
        this.voipCallSoundManager = voipCallSoundManager;
        this.cpuLockManager = cpuLockManager;
        this.turnUpsideDownPhoneDetector = turnUpsideDownPhoneDetector;
        this.closeVoiceActivityAction = closeVoiceActivityAction;
        Disposable emptyDisposable = Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
        Intrinsics.checkExpressionValueIsNotNull(emptyDisposable, "Disposables.empty()");
        this.disposable = emptyDisposable;
    }

    /**
     * Follows the calls' states from here on: each one is logged and processed; a phone turned
     * upside down while a call rings here silences it.
     */
    public final void init(Observable<VoipCall> events) {
        Intrinsics.checkParameterIsNotNull(events, "events");
        turnUpsideDownPhoneDetector.setCallback(new UpsideDownListener(this));
        Disposable subscription = events.map(VoipCallStateMapper.INSTANCE).doOnNext(StateLogger.INSTANCE)
                .subscribe(new StateChangeListener(this));
        this.disposable = subscription;
    }

    public final void destroy() {
        disposable.dispose();
    }

    public static final VoipCallSoundManager getVoipCallSoundManager(VoipCallProcessor processor) {
        return processor.voipCallSoundManager;
    }

    public static final void process(VoipCallProcessor processor, CallState state) {
        if (!Intrinsics.areEqual(state, CallState.Starting.INSTANCE)) {
            if (Intrinsics.areEqual(state, CallState.Connecting.INSTANCE)) {
                processor.cpuLockManager.setKeepAwake(true);
                processor.voipCallSoundManager.abandonAudioFocus();
                processor.voipCallSoundManager.setInCallMode();

            } else if (Intrinsics.areEqual(state, CallState.Establishing.INSTANCE)) {
                processor.voipCallSoundManager.stopAudio();
                processor.voipCallSoundManager.stopRinging();
                processor.turnUpsideDownPhoneDetector.onStop();

            } else if (Intrinsics.areEqual(state, CallState.Ringing.INSTANCE)) {
                processor.cpuLockManager.setKeepAwake(true);
                processor.voipCallSoundManager.resetAudio();
                processor.voipCallSoundManager.stopAudio();
                processor.voipCallSoundManager.setRingingMode();
                processor.voipCallSoundManager.startCallAudio();
                processor.turnUpsideDownPhoneDetector.onStart();

            } else if (Intrinsics.areEqual(state, CallState.Dialing.INSTANCE)) {
                processor.voipCallSoundManager.stopAudio();

            } else if (Intrinsics.areEqual(state, CallState.Active.INSTANCE)) {
                processor.voipCallSoundManager.stopAudio();
                processor.voipCallSoundManager.setInCallMode();

            } else if (state instanceof CallState.Failed) {
                processor.voipCallSoundManager.stopAudio();
                CallFailure failure = ((CallState.Failed) state).failure;
                if (!Intrinsics.areEqual(failure, CallFailure.Unknown.INSTANCE)
                        && !Intrinsics.areEqual(failure, CallFailure.Busy.INSTANCE)
                        && !Intrinsics.areEqual(failure, CallFailure.Timeout.INSTANCE)
                        && !Intrinsics.areEqual(failure, CallFailure.Rejected.INSTANCE)) {

                    if (!Intrinsics.areEqual(failure, CallFailure.Congested.INSTANCE)
                            && !Intrinsics.areEqual(failure, CallFailure.Unreachable.INSTANCE)) {
                        if (Intrinsics.areEqual(failure, CallFailure.Declined.INSTANCE)) {
                            processor.voipCallSoundManager.playCallEndedTone();
                        }
                    } else {
                        processor.voipCallSoundManager.playOngoingTone();
                    }
                } else {
                    processor.voipCallSoundManager.enterActiveCall();
                }

                failure = ((CallState.Failed) state).failure;
                if (failure instanceof CallFailure.Cancelled
                        || Intrinsics.areEqual(failure, CallFailure.Dropped.INSTANCE)
                        || Intrinsics.areEqual(failure, CallFailure.Refused.INSTANCE)) {
                    processor.closeVoiceActivityAction.execute();
                }

                processor.voipCallSoundManager.resetAudio();
                processor.cpuLockManager.setKeepAwake(false);
                processor.turnUpsideDownPhoneDetector.onStop();

            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Metadata(
            mv = {1, 1, 13},
            d1 = {
                    "\u0000\u0012\n\u0002\u0018"
                            + "\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010"
                            + "\u000e\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001"
                            + "B\u0007\b\u0002¢\u0006\u0002\u0010\u0002R\u000e\u0010"
                            + "\u0003\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000¨\u0006"
                            + "\u0005"
            },
            d2 = {
                    "Lcom/elrefen/messenger/voip/phone/VoipCallProcessor$Companion;",
                    "",
                    "()V",
                    "LOG_TAG",
                    "",
                    "app_movistarARAllsdkRelease"
            }
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
