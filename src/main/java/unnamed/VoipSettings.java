package unnamed;

/**
 * The voip settings that AppContext serves (getVoipSettings; getCallSettings, the name ConnectionTask and
 * CallSettingsApplier read them by): the call quality thresholds and audio switches that the call sessions read
 * (PeerConnectionCoordinator), and the network quality probe's connection (ConnectionTask), which
 * CallSettingsApplier sets from the fetched voip config.
 */
public class VoipSettings {
    public final VoipQualityConfig qualityConfig;
    public final ConnectionSettings connectionSettings = new ConnectionSettings();
    public boolean updateRequired;

    public VoipSettings(VoipQualityConfig qualityConfig) {
        this.qualityConfig = qualityConfig;
    }
}
