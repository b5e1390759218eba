/*
 * Dagger factory that assembles a new QualityComponents on each get call, fetching all five parts
 * from their providers at that moment. Whether two results share monitors depends only on how
 * those providers are scoped. The arguments follow the constructor's order: the quality, bitrate,
 * receive and packet monitors first, then the listener registry.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QualityComponentsFactory implements Factory<QualityComponents> {
  private final Provider<QualityMonitor> qualityMonitorProvider;
  private final Provider<StatsResetter> bitrateMonitorProvider;
  private final Provider<ReceiveMonitor> receiveMonitorProvider;
  private final Provider<CandidatePairTracker> packetMonitorProvider;
  private final Provider<WeakListenerRegistry> listenersProvider;

  public QualityComponentsFactory(Provider<QualityMonitor> qualityMonitorProvider, Provider<StatsResetter> bitrateMonitorProvider, Provider<ReceiveMonitor> receiveMonitorProvider, Provider<CandidatePairTracker> packetMonitorProvider, Provider<WeakListenerRegistry> listenersProvider) {
    this.qualityMonitorProvider = qualityMonitorProvider;
    this.bitrateMonitorProvider = bitrateMonitorProvider;
    this.receiveMonitorProvider = receiveMonitorProvider;
    this.packetMonitorProvider = packetMonitorProvider;
    this.listenersProvider = listenersProvider;
  }

  @Override
  public final QualityComponents get() {
    return new QualityComponents(this.qualityMonitorProvider.get(), this.bitrateMonitorProvider.get(), this.receiveMonitorProvider.get(), this.packetMonitorProvider.get(), this.listenersProvider.get());
  }
}
