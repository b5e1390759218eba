/*
 * Dagger factory that builds a new ForegroundMonitorVerifier on each get call from a
 * LocalBroadcastManager and a ReceiverFactory taken from its two providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ForegroundMonitorVerifierFactory implements Factory<ForegroundMonitorVerifier> {
    private final Provider<LocalBroadcastManager> broadcastManagerProvider;
    private final Provider<ReceiverFactory> broadcastReceiverFactoryProvider;

    private ForegroundMonitorVerifierFactory(Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<ReceiverFactory> broadcastReceiverFactoryProvider) {
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.broadcastReceiverFactoryProvider = broadcastReceiverFactoryProvider;
    }

    /**
     * The only way to obtain an instance, since the constructor is private.
     */
    public static ForegroundMonitorVerifierFactory create(Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<ReceiverFactory> broadcastReceiverFactoryProvider) {
        return new ForegroundMonitorVerifierFactory(broadcastManagerProvider, broadcastReceiverFactoryProvider);
    }

    @Override
    public final ForegroundMonitorVerifier get() {
        // Both providers are asked again on every call, so two verifiers share dependencies only
        // if the providers return the same instances.
        return new ForegroundMonitorVerifier(this.broadcastManagerProvider.get(), this.broadcastReceiverFactoryProvider.get());
    }
}
