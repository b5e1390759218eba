/*
 * Keeps at most one PeerConnectionCoordinator and replaces it when a new one is started. Each
 * start first disposes the current coordinator's connection, then asks the factory for a new one.
 * startCoordinator creates it as initiator with no remote SDP or candidates, and
 * startCoordinatorWithRemoteSdp creates it as non-initiator with both. All public methods
 * synchronize on the holder, so start, get and clear do not interleave.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.core.VoipCallServiceType;

import java.util.Collection;

public final class PeerConnectionCoordinatorHolder {
    private final PeerConnectionCoordinatorFactory coordinatorFactory;
    private Optional<PeerConnectionCoordinator> coordinator = Optional.empty();

    public PeerConnectionCoordinatorHolder(PeerConnectionCoordinatorFactory coordinatorFactory) {
        this.coordinatorFactory = coordinatorFactory;
    }

    public final synchronized void startCoordinator(CallEventCallback callContext, CallSignalingHandler sessionParams, String sessionId, VoipCallServiceType serviceType) {
        if (this.coordinator.isPresent()) {
            this.closeCoordinator();
        }

        // The new coordinator is built while the lock is held, so its connection setup also runs
        // under the lock.
        this.coordinator = Optional.of(this.createCoordinator(callContext, sessionParams, sessionId, serviceType, true, null, null));
    }

    /**
     * Requires a coordinator to be present. The field is emptied before dispose runs, so the
     * holder is already empty even if dispose throws.
     */
    private void closeCoordinator() {
        PeerConnectionCoordinator coordinator = this.coordinator.get();
        this.coordinator = Optional.empty();
        coordinator.disposeConnection();
    }

    public final synchronized void startCoordinatorWithRemoteSdp(CallEventCallback callContext, CallSignalingHandler sessionParams, String sessionId, VoipCallServiceType serviceType, String remoteSdp, Collection<String> candidates) {
        if (this.coordinator.isPresent()) {
            this.closeCoordinator();
        }

        this.coordinator = Optional.of(this.createCoordinator(callContext, sessionParams, sessionId, serviceType, false, remoteSdp, candidates));
    }

    /**
     * Throws IllegalStateException before any start and after clear; call hasCoordinator first
     * when either can happen.
     */
    public final synchronized PeerConnectionCoordinator getCoordinator() {
        if (!this.coordinator.isPresent()) {
            throw new IllegalStateException("PeerConnectionCoordinator is not yet created");
        } else {
            return this.coordinator.get();
        }
    }

    public final synchronized boolean hasCoordinator() {
        return this.coordinator.isPresent();
    }

    public final synchronized void clear() {
        if (this.coordinator.isPresent()) {
            this.closeCoordinator();
        }

    }

    private PeerConnectionCoordinator createCoordinator(CallEventCallback callContext, CallSignalingHandler sessionParams, String sessionId, VoipCallServiceType serviceType, boolean initiator, String remoteSdp, Collection<String> candidates) {
        return this.coordinatorFactory.createCoordinator(callContext, sessionParams, sessionId, initiator, remoteSdp, candidates, serviceType);
    }
}
