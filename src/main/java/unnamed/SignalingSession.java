/*
 * Ties a TaskRunner and a SignalingManager to a single call id; all three are final fields set
 * once in the constructor.
 */
package unnamed;

import com.elrefen.messenger.voip.core.managers.SignalingManager;

public final class SignalingSession {
    private final TaskRunner logger;
    private final SignalingManager signalingManager;
    private final String callId;

    public SignalingSession(TaskRunner logger, SignalingManager signalingManager, String callId) {
        this.logger = logger;
        this.signalingManager = signalingManager;
        this.callId = callId;
    }
}
