package unnamed;

/**
 * The voip settings that AppContext serves: the call quality thresholds and audio switches that the
 * call sessions read (PeerConnectionCoordinator).
 */
public class VoipSettings {
    public final VoipQualityConfig qualityConfig;

    public VoipSettings(VoipQualityConfig qualityConfig) {
        this.qualityConfig = qualityConfig;
    }
}
