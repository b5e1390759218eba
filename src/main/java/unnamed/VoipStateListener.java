package unnamed;

import com.elrefen.messenger.voip.core.VoipStateMonitor;

import java.util.Collections;
import java.util.Set;

/**
 * Fans out VoIP state changes to registered Listener callbacks. It registers itself with the
 * VoipStateMonitor in its constructor and passes on only the changes the monitor reports as
 * relevant. VoipFlagsManager also calls notifyListeners directly when flags change.
 */
public final class VoipStateListener implements VoipStateMonitor.StateListener {
    private final VoipStateMonitor voipStateMonitor;
    private final Set<Listener> listeners;
    public VoipStateListener(VoipStateMonitor voipStateMonitor){
        this.voipStateMonitor = voipStateMonitor;
        // The WeakReferenceSet is wrapped by Collections.synchronizedSet, so add and remove lock
        // the set itself.
        this.listeners = Collections.synchronizedSet(new WeakReferenceSet<>());
        this.voipStateMonitor.addObserver(this);
    }

    public final synchronized void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    public final synchronized void notifyListeners() {
        // Collections.synchronizedSet requires iteration to hold the set's own monitor. Callbacks
        // run on the caller's thread while both this object's lock and the set's lock are held.
        synchronized (listeners) {
            for (Listener listener : listeners) {
                listener.onStateChanged();
            }
        }
    }

    @Override
    public final void onVoipClientStateChanged(VoipStateMonitor.VoipClientState previousState, VoipStateMonitor.VoipClientState currentState){
        // Changes that isRelevantChange rejects reach no listener.
        if (VoipStateMonitor.isRelevantChange(previousState, currentState)) {
            notifyListeners();
        }
    }

    public interface Listener {
        void onStateChanged();
    }
}
