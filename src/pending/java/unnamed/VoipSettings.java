package unnamed;

/**
 * The voip settings that a call reads: its quality thresholds and audio switches (qualityConfig).
 * The app binds VoipSettingsImpl as this (VoipProvider).
 */
public class VoipSettings {
    public VoipQualityConfig qualityConfig;
}
