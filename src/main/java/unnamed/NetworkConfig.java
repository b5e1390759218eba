package unnamed;

/**
 * The network section of the VoIP flags: the slowest network calls are offered on.
 */
public final class NetworkConfig {
    private String minNetworkType;

    public final String getMinNetworkType() {
        return minNetworkType;
    }
}
