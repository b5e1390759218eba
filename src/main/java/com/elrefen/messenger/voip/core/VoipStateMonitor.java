package com.elrefen.messenger.voip.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ChatSession;
import unnamed.TaskRunner;
import unnamed.VoipCallState;
import unnamed.VoipClientEventSender;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

/**
 * Keeps the state of the VoIP client (not loaded, failed to load, ready, in a call) and tells its
 * listeners, on the task runner, each time it changes. The client goes in and out of a call as the
 * call states that the event sender broadcasts do.
 */
public final class VoipStateMonitor implements VoipClientEventSender.StateListener {

    public enum VoipClientState {
        VOIP_CLIENT_NOT_LOADED,
        VOIP_CLIENT_LOAD_FAILED,
        READY,
        IN_A_CALL
    }

    public interface StateListener {
        void onVoipClientStateChanged(VoipClientState previousState, VoipClientState currentState);
    }

    private final ChatSession chatSession;
    private final TaskRunner taskRunner;
    private final Set<StateListener> listeners = new CopyOnWriteArraySet<>();
    private VoipClientState voipClientState = VoipClientState.VOIP_CLIENT_NOT_LOADED;

    public VoipStateMonitor(ChatSession chatSession, VoipClientEventSender eventSender, TaskRunner taskRunner) {
        this.chatSession = chatSession;
        this.taskRunner = taskRunner;
        eventSender.stateListeners.add(this);
    }

    /**
     * A change matters to those who offer calls when the client starts or stops being ready.
     */
    public static boolean isRelevantChange(VoipClientState previousState, VoipClientState currentState) {
        return (previousState == VoipClientState.READY) != (currentState == VoipClientState.READY);
    }

    public void addObserver(StateListener listener) {
        listeners.add(listener);
    }

    public void removeObserver(StateListener listener) {
        listeners.remove(listener);
    }

    public synchronized VoipClientState getVoipClientState() {
        return voipClientState;
    }

    public void setVoipClientState(VoipClientState state) {
        VoipClientState previous;
        synchronized (this) {
            previous = voipClientState;
            voipClientState = state;
        }
        if (previous != state) {
            for (StateListener listener : listeners) {
                taskRunner.runOrPost(() -> listener.onVoipClientStateChanged(previous, state));
            }
        }
    }

    public boolean isCallActive() {
        return getVoipClientState() == VoipClientState.IN_A_CALL;
    }

    public boolean isReady() {
        return getVoipClientState() == VoipClientState.READY;
    }

    /**
     * A call that rings, connects or runs puts a loaded client in a call; idle or an ended call
     * makes it ready again.
     */
    @Override
    public void onStateUpdated(VoipCallState voipCallState) {
        VoipClientState current = getVoipClientState();
        if (current != VoipClientState.READY && current != VoipClientState.IN_A_CALL) {
            return;
        }
        switch (voipCallState.state) {
            case RINGING_INCOMING:
            case RINGING_OUTGOING:
            case CALL_CONNECTING:
            case CALL_ESTABLISHING:
            case CALL_IN_PROGRESS:
                setVoipClientState(VoipClientState.IN_A_CALL);
                break;
            default:
                setVoipClientState(VoipClientState.READY);
        }
    }
}
