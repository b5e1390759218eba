/*
 * Listens for state updates sent through VoipClientEventSender's listener interface and keeps only
 * the latest VoipState. The constructor also stores its network, broadcast, flag and feature
 * collaborators; the event bus and connection manager are public fields.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

public class VoipCallHandler implements VoipClientEventSender.StateListener {
    public final static String LOG_TAG = "jrv";
    /**
     * Null until the first onStateUpdated call; each later call overwrites it, so only the most
     * recent state is kept.
     */
    private VoipControllerState.VoipState callState;
    /**
     * Public and never assigned in this class, so it stays null until something outside sets it.
     */
    public BroadcastReceiver broadcastReceiver;
    private final NetworkStateChecker sessionLogger;
    public final BroadcastRegistry eventBus;
    public final VoipClientEventSender connectionManager;
    private final VoipFeatures stateStore;
    private final VoipFlagsManager networkStateProvider;

    public VoipCallHandler(
            NetworkStateChecker sessionLogger,
            BroadcastRegistry eventBus,
            VoipClientEventSender connectionManager,
            VoipFeatures stateStore,
            VoipFlagsManager networkStateProvider) {
        this.sessionLogger = sessionLogger;
        this.eventBus = eventBus;
        this.connectionManager = connectionManager;
        this.stateStore = stateStore;
        this.networkStateProvider = networkStateProvider;
    }

    @Override public final void onStateUpdated(VoipCallState state) {
        // Stores only the inner state enum, not the VoipCallState wrapper passed in.
        this.callState = state.state;
    }
}
