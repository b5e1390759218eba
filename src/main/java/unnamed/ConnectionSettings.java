package unnamed;

/**
 * The network quality probe's connection: the server the probe streams to and the quality bounds
 * of its latency, jitter and packet loss, with the time a quality must hold before it is reported
 * (ConnectionTask). Part of the app's stored call settings (VoipSettings), which CallSettingsApplier sets from the
 * voip config's network quality test section.
 */
public final class ConnectionSettings {
    public int localPort;
    public String remoteHost;
    public int remotePort;
    public int sampleWindow;
    public int goodLatencyMs;
    public int acceptableLatencyMs;
    public int goodJitterMs;
    public int acceptableJitterMs;
    public int goodPacketLoss;
    public int acceptablePacketLoss;
    public int maxBitrate;
    public int minBitrate;
}
