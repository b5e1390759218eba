package unnamed;

import com.elrefen.messenger.util.SystemUtils;

/**
 * Builds JingleSignalingManager from eleven providers. Nothing is cached, so every get() returns a
 * new manager.
 */
public final class JingleSignalingManagerFactory implements mdq<JingleSignalingManager> {
    private final mlg<SystemUtils> systemUtilsProvider;
    private final mlg<AndroidDeviceInfo> accountProvider;
    private final mlg<AppComponent> localIdentityProvider;
    private final mlg<SignalingSinkFactory> connectionRegistryProvider;
    private final mlg<TangleSignalingSender> signalingSenderProvider;
    private final mlg<WaitDuration> signalingConfigProvider;
    private final mlg<CallSettings> callSettingsProvider;
    private final mlg<CallTypeMapper> sessionRegistryProvider;
    private final mlg<WebViewSessionFactory> streamSettingsProvider;
    private final mlg<CallSessionIdManager> sessionStoreProvider;
    private final mlg<SessionRegistry> dialogLookupProvider;

    /**
     * Private, so instances come only from create.
     */
    private JingleSignalingManagerFactory(mlg<SystemUtils> systemUtilsProvider,
                                          mlg<AndroidDeviceInfo> accountProvider,
                                          mlg<AppComponent> localIdentityProvider,
                                          mlg<SignalingSinkFactory> connectionRegistryProvider,
                                          mlg<TangleSignalingSender> signalingSenderProvider,
                                          mlg<WaitDuration> signalingConfigProvider,
                                          mlg<CallSettings> callSettingsProvider,
                                          mlg<CallTypeMapper> sessionRegistryProvider,
                                          mlg<WebViewSessionFactory> streamSettingsProvider,
                                          mlg<CallSessionIdManager> sessionStoreProvider,
                                          mlg<SessionRegistry> dialogLookupProvider) {
        this.systemUtilsProvider = systemUtilsProvider;
        this.accountProvider = accountProvider;
        this.localIdentityProvider = localIdentityProvider;
        this.connectionRegistryProvider = connectionRegistryProvider;
        this.signalingSenderProvider = signalingSenderProvider;
        this.signalingConfigProvider = signalingConfigProvider;
        this.callSettingsProvider = callSettingsProvider;
        this.sessionRegistryProvider = sessionRegistryProvider;
        this.streamSettingsProvider = streamSettingsProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.dialogLookupProvider = dialogLookupProvider;
    }

    /**
     * Static entry point. It only forwards the eleven providers, in the same order, to the
     * constructor.
     */
    public static JingleSignalingManagerFactory create(mlg<SystemUtils> systemUtilsProvider,
                                                       mlg<AndroidDeviceInfo> accountProvider,
                                                       mlg<AppComponent> localIdentityProvider,
                                                       mlg<SignalingSinkFactory> connectionRegistryProvider,
                                                       mlg<TangleSignalingSender> signalingSenderProvider,
                                                       mlg<WaitDuration> signalingConfigProvider,
                                                       mlg<CallSettings> callSettingsProvider,
                                                       mlg<CallTypeMapper> sessionRegistryProvider,
                                                       mlg<WebViewSessionFactory> streamSettingsProvider,
                                                       mlg<CallSessionIdManager> sessionStoreProvider,
                                                       mlg<SessionRegistry> dialogLookupProvider) {
        return new JingleSignalingManagerFactory(systemUtilsProvider, accountProvider, localIdentityProvider, connectionRegistryProvider,
                signalingSenderProvider, signalingConfigProvider, callSettingsProvider, sessionRegistryProvider, streamSettingsProvider,
                sessionStoreProvider, dialogLookupProvider);
    }

    /**
     * Asks each provider once per call, in the order of the manager's constructor parameters.
     */
    @Override
    public final JingleSignalingManager get() {
        // These locals are plain aliases of the fields and change nothing.
        mlg<SystemUtils> systemUtilsProvider = this.systemUtilsProvider;

        mlg<AndroidDeviceInfo> accountProvider = this.accountProvider;

        mlg<AppComponent> localIdentityProvider = this.localIdentityProvider;

        mlg<SignalingSinkFactory> connectionRegistryProvider = this.connectionRegistryProvider;

        mlg<TangleSignalingSender> signalingSenderProvider = this.signalingSenderProvider;

        mlg<WaitDuration> signalingConfigProvider = this.signalingConfigProvider;

        mlg<CallSettings> callSettingsProvider = this.callSettingsProvider;

        mlg<CallTypeMapper> sessionRegistryProvider = this.sessionRegistryProvider;

        mlg<WebViewSessionFactory> streamSettingsProvider = this.streamSettingsProvider;

        mlg<CallSessionIdManager> sessionStoreProvider = this.sessionStoreProvider;

        mlg<SessionRegistry> dialogLookupProvider = this.dialogLookupProvider;

        // Every parameter has a distinct type, so a misordered argument fails to compile.
        // signalingConfigProvider feeds the manager's waitDuration field.
        return new JingleSignalingManager(systemUtilsProvider.get(), accountProvider.get(), localIdentityProvider.get(),
                connectionRegistryProvider.get(), signalingSenderProvider.get(), signalingConfigProvider.get(),
                callSettingsProvider.get(), sessionRegistryProvider.get(), streamSettingsProvider.get(),
                sessionStoreProvider.get(), dialogLookupProvider.get());
    }
}
