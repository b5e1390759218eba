package unnamed;

/**
 * Holds the thresholds, the listener and running stats, starting from zero counts.
 */
public final class StatsCollector {
    public final ThresholdsSource source;
    public final QualityListener2 listener;
    public NetworkStats stats;
    public int packetCount;

    public StatsCollector(ThresholdsSource source, QualityListener2 listener) {
        this.source = source;
        this.listener = listener;
        this.stats = new NetworkStats();
        this.packetCount = 0;
    }
}
