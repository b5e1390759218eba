package unnamed;

/**
 * The voicemail configuration the settings screen shows: on or off.
 */
public final class VoicemailConfig {
    public final boolean enabled;

    public VoicemailConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
