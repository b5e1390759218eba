/*
 * Bundles everything given to its constructor for one call and has no logic of its own. Most
 * references are final, while outgoing and started are public mutable fields that holders of the
 * session may change directly.
 */
package unnamed;

import com.elrefen.messenger.voip.core.CallStateMonitor;

/**
 * Holds the collaborators and flags shared by the VoIP controller states.
 */
public final class CallSession {

    private final AppContext sessionConfig;
    private final StateHistory stateHistory;

    final Counters callTimers;
    /**
     * Set from the constructor argument; because it is public and non-final, any holder of the
     * session can flip it.
     */
    public boolean outgoing;
    public final ElapsedTimer mediaChannel;
    /**
     * Package-private, as are callTimers, sessionManager and mediaSession, so only classes in this
     * package can reach them.
     */
    final CallStateMonitor stateMonitor;
    /**
     * This is non-final so the states can change it. The constructor always starts it as false.
     */
    public boolean started;

    private final CallTypeMapper eventBus;
    final CallAction sessionManager;
    public final CallStateChecker signalingChannel;
    final CallOperations mediaSession;

    public CallSession(AppContext sessionConfig, StateHistory stateHistory,
               Counters callTimers, ElapsedTimer mediaChannel, boolean outgoing,
               CallAction sessionManager, CallStateChecker signalingChannel,
               CallOperations mediaSession, CallTypeMapper eventBus,
               CallStateMonitor stateMonitor) {
        this.sessionConfig = sessionConfig;
        this.stateHistory = stateHistory;
        this.callTimers = callTimers;
        this.mediaChannel = mediaChannel;
        this.started = false;
        this.outgoing = outgoing;
        this.sessionManager = sessionManager;
        this.signalingChannel = signalingChannel;
        this.mediaSession = mediaSession;
        this.eventBus = eventBus;
        this.stateMonitor = stateMonitor;
    }
}
