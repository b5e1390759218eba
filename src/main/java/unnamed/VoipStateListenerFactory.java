package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.voip.core.VoipStateMonitor;

/**
 * Dagger factory reachable only through of. Each get builds a new VoipStateListener, which
 * registers itself with the VoipStateMonitor obtained from the provider on that call.
 */
public final class VoipStateListenerFactory implements Factory<VoipStateListener> {
    private final Provider<VoipStateMonitor> voipStateMonitorProvider;

    private VoipStateListenerFactory(final Provider<VoipStateMonitor> voipStateMonitorProvider) {
        this.voipStateMonitorProvider = voipStateMonitorProvider;
    }

    public static VoipStateListenerFactory of(final Provider<VoipStateMonitor> voipStateMonitorProvider) {
        return new VoipStateListenerFactory(voipStateMonitorProvider);
    }

    @Override
    public final VoipStateListener get() {
        return new VoipStateListener(this.voipStateMonitorProvider.get());
    }
}
