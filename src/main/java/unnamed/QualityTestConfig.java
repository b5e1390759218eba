package unnamed;

/**
 * The app's copy of the network quality test settings.
 */
public final class QualityTestConfig {
    public boolean enabled;
    public String serverAddress;
    public int serverPort;
    public int testDurationMs;
    public int packetSizeBytes;
    public int packetIntervalMs;
    public int timeoutMs;
    public int minBitrateKbps;
    public int maxJitterMs;
    public double maxPacketLossPercent;
    public int maxRoundTripTimeMs;
    public int retryCount;
}
