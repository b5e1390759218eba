/*
 * Bundles the four per-call monitors with a listener registry so they can be injected as one
 * value. CallQualityReporter reads the four package-private monitors to build its reset list,
 * while listeners is public.
 */
package unnamed;

public final class QualityComponents {
  final QualityMonitor qualityMonitor;
  final StatsResetter bitrateMonitor;
  final ReceiveMonitor receiveMonitor;
  final CandidatePairTracker packetMonitor;
  public final WeakListenerRegistry listeners;

  public QualityComponents(QualityMonitor qualityMonitor, StatsResetter bitrateMonitor, ReceiveMonitor receiveMonitor, CandidatePairTracker packetMonitor, WeakListenerRegistry listeners) {
    this.qualityMonitor = qualityMonitor;
    this.bitrateMonitor = bitrateMonitor;
    this.receiveMonitor = receiveMonitor;
    this.packetMonitor = packetMonitor;
    this.listeners = listeners;
  }
}
