/*
 * Dagger factory for VoipCallHandler. The constructor is private, so the factory is obtainable
 * only through the static create method, and each create call returns a new factory instead of a
 * shared one. get() resolves all five providers in constructor argument order and passes them
 * directly to a new handler.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipCallHandlerFactory implements Factory<VoipCallHandler> {
    /**
     * Despite its name, this provider supplies the NetworkStateChecker, which the handler stores
     * as its sessionLogger.
     */
    private final Provider<NetworkStateChecker> loggerProvider;
    private final Provider<BroadcastRegistry> eventBusProvider;
    private final Provider<VoipClientEventSender> connectionManagerProvider;
    private final Provider<VoipFeatures> stateStoreProvider;
    private final Provider<VoipFlagsManager> networkStateProviderProvider;

    private VoipCallHandlerFactory(Provider<NetworkStateChecker> loggerProvider, Provider<BroadcastRegistry> eventBusProvider, Provider<VoipClientEventSender> connectionManagerProvider, Provider<VoipFeatures> stateStoreProvider, Provider<VoipFlagsManager> networkStateProviderProvider) {
        this.loggerProvider = loggerProvider;
        this.eventBusProvider = eventBusProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.networkStateProviderProvider = networkStateProviderProvider;
    }

    public static VoipCallHandlerFactory create(Provider<NetworkStateChecker> loggerProvider, Provider<BroadcastRegistry> eventBusProvider, Provider<VoipClientEventSender> connectionManagerProvider, Provider<VoipFeatures> stateStoreProvider, Provider<VoipFlagsManager> networkStateProviderProvider) {
        return new VoipCallHandlerFactory(loggerProvider, eventBusProvider, connectionManagerProvider, stateStoreProvider, networkStateProviderProvider);
    }

    @Override
    public final VoipCallHandler get() {
        // Each get() builds a separate handler; whether handlers share collaborators depends on
        // the providers' scopes, not on this factory.
        return new VoipCallHandler(loggerProvider.get(),
                eventBusProvider.get(),
                connectionManagerProvider.get(),
                stateStoreProvider.get(),
                networkStateProviderProvider.get());
    }
}
