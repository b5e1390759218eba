package unnamed;

import com.elrefen.messenger.voip.quality.QualityLevel;

/**
 * Listens to VoIP call quality changes
 */
public interface VoipQualityListener {
    /**
     * Only the new level is passed; the previous level is not.
     */
    void onQualityChanged(QualityLevel newQualityLevel);
}
