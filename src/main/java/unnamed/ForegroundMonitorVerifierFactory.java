package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Each get builds a new verifier whose constructor creates its receiver; nothing here registers
 * it.
 */
public final class ForegroundMonitorVerifierFactory implements mdq<ForegroundMonitorVerifier> {
    private final mlg<LocalBroadcastManager> broadcastManagerProvider;
    private final mlg<ReceiverFactory> broadcastReceiverFactoryProvider;

    private ForegroundMonitorVerifierFactory(mlg<LocalBroadcastManager> broadcastManagerProvider, mlg<ReceiverFactory> broadcastReceiverFactoryProvider) {
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.broadcastReceiverFactoryProvider = broadcastReceiverFactoryProvider;
    }

    /**
     * Only stores the providers; none is called until get.
     */
    public static ForegroundMonitorVerifierFactory create(mlg<LocalBroadcastManager> broadcastManagerProvider, mlg<ReceiverFactory> broadcastReceiverFactoryProvider) {
        return new ForegroundMonitorVerifierFactory(broadcastManagerProvider, broadcastReceiverFactoryProvider);
    }

    @Override
    public final ForegroundMonitorVerifier get() {
        return new ForegroundMonitorVerifier(this.broadcastManagerProvider.get(), this.broadcastReceiverFactoryProvider.get());
    }
}
