/*
 * Mutable holder for a thresholds source, a quality listener, NetworkStats starting at all zeros
 * and a packet count starting at zero.
 */
package unnamed;

public final class StatsCollector {
    public final ThresholdsSource source;
    public final QualityChangeListener listener;
    public NetworkStats stats;
    public int packetCount;

    public StatsCollector(ThresholdsSource source, QualityChangeListener listener) {
        this.source = source;
        this.listener = listener;
        this.stats = new NetworkStats();
        this.packetCount = 0;
    }
}
