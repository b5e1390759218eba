package com.elrefen.messenger.voip.network.operation.response;

/**
 * The network quality test section of the remote VoIP configuration, read by Gson: the probe server and the bounds
 * of the quality it measures (latency and jitter in ms, packet loss in percent), and how long a quality must hold
 * before it is reported (sampleWindow, ms). The JSON keys are the field names (guessed).
 */
public class NetworkQualityTestConfig {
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
