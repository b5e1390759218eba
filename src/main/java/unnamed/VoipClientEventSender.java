/*
 * Fans call events out to listener sets: state updates, hang-ups and init failures. Each listener
 * call is handed to uiExecutor.runOrPost. State updates also go into a BehaviorSubject, which is
 * seeded at construction with an IDLE snapshot and keeps the latest value. The sets are
 * CopyOnWriteArraySets, so adding or removing a listener while a broadcast is iterating cannot
 * throw. Each broadcast walks the contents as they were when it started.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class VoipClientEventSender {
    /**
     * Being a Set, registering the same listener twice keeps a single entry, and that listener is
     * notified once per broadcast.
     */
    public Set<InitFailedListener> initFailedListeners = new CopyOnWriteArraySet<>();
    public Set<StateListener> stateListeners = new CopyOnWriteArraySet<>();
    public Set<HangUpListener> hangUpListeners = new CopyOnWriteArraySet<>();
    private final TaskRunner uiExecutor;

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a subscriber always
     * receives a current snapshot first.
     */
    public Subject<VoipCallState> stateSubject = BehaviorSubject.create();

    public VoipClientEventSender(TaskRunner uiExecutor) {
        this.uiExecutor = uiExecutor;
        // The seed is IDLE, unmuted, with no call info, no counterpart and timestamp 0, so
        // subscribers never see an empty subject.
        stateSubject.onNext(new VoipCallState(VoipControllerState.VoipState.IDLE, false, null, Optional.empty(), 0));
    }

    public interface InitFailedListener {
        void onInitFailed();
    }

    public final void removeInitFailedListener(InitFailedListener initFailedListener) {
        this.initFailedListeners.remove(initFailedListener);
    }

    public interface HangUpListener {
        void onHangUp();
    }

    public final void addHangUpListener(HangUpListener hangUpListener) {
        this.hangUpListeners.add(hangUpListener);
    }

    public interface StateListener {
        void onStateUpdated(VoipCallState voipCallState);
    }

    public final void broadcastHangUp() {
        Logger.i("VoipClientEventSender", "broadcastHangUp");
        Stream.of(this.hangUpListeners).forEach(hangUpListener -> this.notifyHangUp(hangUpListener));
    }

    private void notifyHangUp(final HangUpListener hangUpListener) {
        Logger.i("VoipClientEventSender", "hangUp executed in ".concat(String.valueOf(hangUpListener)));
        // Each listener gets its own Runnable, so one listener's work is scheduled separately from
        // the others.
        this.uiExecutor.runOrPost(new Runnable() {
            @Override
            public void run() {
                hangUpListener.onHangUp();
            }
        });
    }

    public final void broadcastStateUpdated(final VoipCallState voipCallState) {
        // The subject is updated on the caller's thread before any listener is scheduled.
        // Subscribers to stateSubject can therefore see the new state before the StateListeners
        // run.
        this.stateSubject.onNext(voipCallState);
        Logger.i("VoipClientEventSender", "broadcastStateUpdated");
        Stream.of(this.stateListeners).forEach(stateListener -> this.notifyStateUpdated(voipCallState, stateListener));
    }

    private void notifyStateUpdated(final VoipCallState voipCallState, final StateListener stateListener) {
        Logger.i("VoipClientEventSender", "StateUpdated executed in ".concat(String.valueOf(stateListener)));
        this.uiExecutor.runOrPost(new Runnable() {
            @Override
            public void run() {
                VoipClientEventSender.invokeStateListener(stateListener, voipCallState);
            }
        });
    }

    /**
     * Static helper that the posted Runnable calls to deliver the snapshot it captured.
     */
    private static void invokeStateListener(StateListener stateListener, VoipCallState voipCallState) {
        stateListener.onStateUpdated(voipCallState);
    }

    public final void broadcastInitFailed() {
        Logger.i("VoipClientEventSender", "broadcastInitFailed");
        Stream.of(this.initFailedListeners).forEach(initFailedListener -> this.notifyInitFailed(initFailedListener));
    }

    private void notifyInitFailed(final InitFailedListener initFailedListener) {
        Logger.i("VoipClientEventSender", "InitFailed executed in ".concat(String.valueOf(initFailedListener)));
        this.uiExecutor.runOrPost(new Runnable() {
            @Override
            public void run() {
                initFailedListener.onInitFailed();
            }
        });
    }
}
