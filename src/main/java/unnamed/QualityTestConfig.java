package unnamed;

/**
 * The app's copy of the network quality test settings (VoipCallConfig.networkQualityTest): the probe's connection
 * and quality bounds, which CallSettingsApplier copies into the stored call settings' ConnectionSettings.
 */
public final class QualityTestConfig {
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
