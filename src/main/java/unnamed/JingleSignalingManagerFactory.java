/*
 * Dagger factory for JingleSignalingManager. It holds one Provider per constructor argument and
 * builds a new manager from them on each get(). Instances come only from create, since the
 * constructor is private. Nothing is cached here, so every get() asks all eleven providers again,
 * and whether they return shared or fresh objects is up to each provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.util.SystemUtils;

/**
 * dagger.internal.Factory extends javax.inject.Provider, so the graph can use this wherever a
 * Provider<JingleSignalingManager> is needed.
 */
public final class JingleSignalingManagerFactory implements Factory<JingleSignalingManager> {
    private final Provider<SystemUtils> systemUtilsProvider;
    private final Provider<AndroidDeviceInfo> accountProvider;
    private final Provider<AppComponent> localIdentityProvider;
    private final Provider<SignalingSinkFactory> connectionRegistryProvider;
    private final Provider<TangleSignalingSender> signalingSenderProvider;
    /**
     * Supplies the WaitDuration that the manager stores as its waitDuration field; the provider is
     * named after the constructor parameter, not the field.
     */
    private final Provider<WaitDuration> signalingConfigProvider;
    private final Provider<CallSettings> callSettingsProvider;
    private final Provider<CallTypeMapper> sessionRegistryProvider;
    private final Provider<WebViewSessionFactory> streamSettingsProvider;
    /**
     * Supplies the store the manager reads and writes session ids through. If it hands out one
     * shared instance, every manager built here sees the same peer-to-session map.
     */
    private final Provider<CallSessionIdManager> sessionStoreProvider;
    private final Provider<SessionRegistry> dialogLookupProvider;

    /**
     * Private, so create is the only way to build this factory. The providers are kept unresolved
     * until get().
     */
    private JingleSignalingManagerFactory(Provider<SystemUtils> systemUtilsProvider,
                                          Provider<AndroidDeviceInfo> accountProvider,
                                          Provider<AppComponent> localIdentityProvider,
                                          Provider<SignalingSinkFactory> connectionRegistryProvider,
                                          Provider<TangleSignalingSender> signalingSenderProvider,
                                          Provider<WaitDuration> signalingConfigProvider,
                                          Provider<CallSettings> callSettingsProvider,
                                          Provider<CallTypeMapper> sessionRegistryProvider,
                                          Provider<WebViewSessionFactory> streamSettingsProvider,
                                          Provider<CallSessionIdManager> sessionStoreProvider,
                                          Provider<SessionRegistry> dialogLookupProvider) {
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
     * Takes the providers in the same order as the manager constructor and wraps them without
     * calling any of them, so nothing is built until get().
     */
    public static JingleSignalingManagerFactory create(Provider<SystemUtils> systemUtilsProvider,
                                                       Provider<AndroidDeviceInfo> accountProvider,
                                                       Provider<AppComponent> localIdentityProvider,
                                                       Provider<SignalingSinkFactory> connectionRegistryProvider,
                                                       Provider<TangleSignalingSender> signalingSenderProvider,
                                                       Provider<WaitDuration> signalingConfigProvider,
                                                       Provider<CallSettings> callSettingsProvider,
                                                       Provider<CallTypeMapper> sessionRegistryProvider,
                                                       Provider<WebViewSessionFactory> streamSettingsProvider,
                                                       Provider<CallSessionIdManager> sessionStoreProvider,
                                                       Provider<SessionRegistry> dialogLookupProvider) {
        return new JingleSignalingManagerFactory(systemUtilsProvider, accountProvider, localIdentityProvider, connectionRegistryProvider,
                signalingSenderProvider, signalingConfigProvider, callSettingsProvider, sessionRegistryProvider, streamSettingsProvider,
                sessionStoreProvider, dialogLookupProvider);
    }

    /**
     * Calls each provider's get() exactly once, in constructor order from systemUtils to
     * dialogLookup, and passes the results straight to the manager constructor. A provider that
     * throws stops the build and no manager is returned.
     */
    @Override
    public final JingleSignalingManager get() {
        Provider<SystemUtils> systemUtilsProvider = this.systemUtilsProvider;

        Provider<AndroidDeviceInfo> accountProvider = this.accountProvider;

        Provider<AppComponent> localIdentityProvider = this.localIdentityProvider;

        Provider<SignalingSinkFactory> connectionRegistryProvider = this.connectionRegistryProvider;

        Provider<TangleSignalingSender> signalingSenderProvider = this.signalingSenderProvider;

        Provider<WaitDuration> signalingConfigProvider = this.signalingConfigProvider;

        Provider<CallSettings> callSettingsProvider = this.callSettingsProvider;

        Provider<CallTypeMapper> sessionRegistryProvider = this.sessionRegistryProvider;

        Provider<WebViewSessionFactory> streamSettingsProvider = this.streamSettingsProvider;

        Provider<CallSessionIdManager> sessionStoreProvider = this.sessionStoreProvider;

        Provider<SessionRegistry> dialogLookupProvider = this.dialogLookupProvider;

        // Every argument has a distinct type, so a misordered argument list fails to compile
        // instead of wiring a dependency into the wrong field.
        return new JingleSignalingManager(systemUtilsProvider.get(), accountProvider.get(), localIdentityProvider.get(),
                connectionRegistryProvider.get(), signalingSenderProvider.get(), signalingConfigProvider.get(),
                callSettingsProvider.get(), sessionRegistryProvider.get(), streamSettingsProvider.get(),
                sessionStoreProvider.get(), dialogLookupProvider.get());
    }
}
