/*
 * Dagger factory that builds a new PeerConnectionFactoryWrapper on each get call. Five
 * dependencies are fetched from their providers at once. The PeerConnectionSource provider itself
 * is handed over unevaluated, so the wrapper decides when a source is obtained: once per load or
 * recreate.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.voip.core.VoipStateMonitor;

public final class PeerConnectionFactoryWrapperFactory implements Factory<PeerConnectionFactoryWrapper> {
  private final Provider<VoipCallDependencies> contextProvider;
  private final Provider<VoipStateMonitor> voipStateMonitorProvider;
  private final Provider<PeerConnectionConfigProvider> configFactoryProvider;
  private final Provider<PeerConnectionSource> factoryProvider;
  private final Provider<AppSettings> settingsProvider;
  private final Provider<VoipFeatures> networkTypeProvider;

  public PeerConnectionFactoryWrapperFactory(Provider<VoipCallDependencies> contextProvider, Provider<VoipStateMonitor> voipStateMonitorProvider, Provider<PeerConnectionConfigProvider> configFactoryProvider, Provider<PeerConnectionSource> factoryProvider, Provider<AppSettings> settingsProvider, Provider<VoipFeatures> networkTypeProvider) {
    this.contextProvider = contextProvider;
    this.voipStateMonitorProvider = voipStateMonitorProvider;
    this.configFactoryProvider = configFactoryProvider;
    this.factoryProvider = factoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkTypeProvider = networkTypeProvider;
  }

  @Override
  public final PeerConnectionFactoryWrapper get() {
    // factoryProvider is passed without calling get, so no source is obtained before the wrapper
    // has set the NOT_LOADED state in createPeerConnectionFactory.
    return new PeerConnectionFactoryWrapper(this.contextProvider.get(), this.voipStateMonitorProvider.get(), this.configFactoryProvider.get(), this.factoryProvider, this.settingsProvider.get(), this.networkTypeProvider.get());
  }
}
