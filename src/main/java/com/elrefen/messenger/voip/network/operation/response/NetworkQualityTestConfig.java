package com.elrefen.messenger.voip.network.operation.response;

/**
 * The network quality test section of the remote VoIP configuration, read by Gson.
 */
public class NetworkQualityTestConfig {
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
