package com.elrefen.messenger.voip.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.NativeCallMonitor;

/**
 * Whether the phone is in a call, through the app (VoIP) or the phone's own dialer, and who is to
 * be told when that changes.
 */
public final class CallStateMonitor implements VoipStateMonitor.StateListener, NativeCallMonitor.CallStateObserver {

    public enum State {
        READY,
        IN_CALL
    }

    public interface Listener {
        void onCallStateChanged(State state);
    }

    public final NativeCallMonitor nativeCallMonitor;
    public final VoipStateMonitor voipStateMonitor;
    public final Set<Listener> observers = new CopyOnWriteArraySet<>();

    public CallStateMonitor(NativeCallMonitor nativeCallMonitor, VoipStateMonitor voipStateMonitor) {
        this.nativeCallMonitor = nativeCallMonitor;
        this.voipStateMonitor = voipStateMonitor;
        voipStateMonitor.addObserver(this);
        nativeCallMonitor.callStateListeners.add(this);
    }

    public void addListener(Listener listener) {
        observers.add(listener);
    }

    public boolean isInCall() {
        return voipStateMonitor.isCallActive() || nativeCallMonitor.isInCall();
    }

    public State getState() {
        return isInCall() ? State.IN_CALL : State.READY;
    }

    private void notifyListeners() {
        State state = getState();
        for (Listener listener : observers) {
            listener.onCallStateChanged(state);
        }
    }

    @Override
    public void onVoipClientStateChanged(VoipStateMonitor.VoipClientState previousState,
                                         VoipStateMonitor.VoipClientState currentState) {
        notifyListeners();
    }

    @Override
    public void onCallStateChanged(int state) {
        notifyListeners();
    }
}
