package unnamed;

/**
 * The app's copy of the remote VoIP tuning values that the call settings are set from.
 */
public final class VoipCallConfig {
    public int jitterMs;
    public int roundTripTimeMs;
    public boolean updateRequired;
    public int minRecvPacketsToStart;
    public double packetLossAverage;
    public int timePeriodMs;
    public int statsWindowSize;
    public String androidCodec;
    public String androidBridgingCodec;
    public QualityTestConfig networkQualityTest;
}
