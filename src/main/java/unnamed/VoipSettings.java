package unnamed;

/**
 * The voip settings that AppContext serves: the call quality thresholds and audio switches that the
 * call sessions read (PeerConnectionCoordinator), and the network quality probe's connection (ConnectionTask).
 */
public class VoipSettings {
    public final VoipQualityConfig qualityConfig;
    public final ConnectionSettings connectionSettings = new ConnectionSettings();

    public VoipSettings(VoipQualityConfig qualityConfig) {
        this.qualityConfig = qualityConfig;
    }
}
