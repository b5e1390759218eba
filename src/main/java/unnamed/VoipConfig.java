/*
 * Call-quality settings read from JSON under hyphenated keys, each field starting with a default
 * that stays in place when its key is absent. The keys ending in -ms hold milliseconds, the two
 * codec names default to empty strings and the network-quality-test section defaults to a freshly
 * built NetworkQualityTestConfig.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.voip.network.operation.response.NetworkQualityTestConfig;

public class VoipConfig {

    @SerializedName("voip-call-jitter-ms")
    public int jitterMs = 50;

    @SerializedName("voip-call-round-trip-time-ms")
    public int roundTripTimeMs = 350;

    @SerializedName("update-required")
    public boolean updateRequired = false;

    @SerializedName("voip-call-min-recv-packets-to-start")
    public int minRecvPacketsToStart = 3;

    @SerializedName("voip-call-packet-loss-average")
    public double packetLossAverage = 0.05;

    @SerializedName("voip-call-time-period-ms")
    public int timePeriodMs = 1000;

    @SerializedName("voip-call-stats-window-size")
    public int statsWindowSize = 5;

    @SerializedName("voip-call-android-codec")
    public String androidCodec = "";

    @SerializedName("voip-call-android-bridging-codec")
    public String androidBridgingCodec = "";

    @SerializedName("network-quality-test")
    public NetworkQualityTestConfig networkQualityTest = new NetworkQualityTestConfig();
}
