/*
 * Relays call state changes from a CallStateMonitor to a set of registered observers. The
 * constructor registers the instance as a monitor listener, so events start arriving once it is
 * built. Each IN_CALL event calls onInCall on every observer and each READY event calls onReady;
 * other states are ignored.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.elrefen.messenger.voip.core.CallStateMonitor;

import java.util.HashSet;
import java.util.Set;

public final class CallStateNotifier implements CallStateMonitor.Listener {

    public interface CallStateObserver {
        void onReady();
        void onInCall();
    }

    /**
     * Callers add and remove observers directly through this public set. Being a HashSet, it holds
     * an observer at most once, so a duplicate registration is notified only once.
     */
    public final Set<CallStateObserver> observers = new HashSet<>();

    public final UnreachableContactNotifier conversationRepository;
    public final VoipConnectivity notificationManager;
    public final CallStateMonitor callStateMonitor;
    private final CallStateCoordinator callStateRepository;

    public CallStateNotifier(UnreachableContactNotifier conversationRepository,
                             CallStateCoordinator callStateRepository,
                             VoipConnectivity notificationManager,
                             CallStateMonitor callStateMonitor) {
        this.conversationRepository = conversationRepository;
        this.callStateRepository = callStateRepository;
        this.notificationManager = notificationManager;
        this.callStateMonitor = callStateMonitor;

        this.callStateMonitor.addListener(this);
    }

    @Override
    public final void onCallStateChanged(CallStateMonitor.State state) {
        if (state == CallStateMonitor.State.IN_CALL) {
            Stream.of(observers).forEach(CallStateObserver::onInCall);
        } else if (state == CallStateMonitor.State.READY) {
            Stream.of(observers).forEach(CallStateObserver::onReady);
        }
    }
}
