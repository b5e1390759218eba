package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Which features are on. Screen recording for bug reports is on while its developer tweak ("Toggle Recording") is.
 */
public final class FeatureToggles {
    private final TweakRepository tweaks;

    public FeatureToggles(TweakRepository tweaks) {
        this.tweaks = tweaks;
    }

    public final boolean isScreenRecordingEnabled() {
        return tweaks.getBooleanOptional(TweakId.RECORD_SCREEN).orElse(Boolean.FALSE);
    }
}
