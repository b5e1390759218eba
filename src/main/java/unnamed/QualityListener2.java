package unnamed;

import com.elrefen.tesseract.quality.QualityLevel;

/**
 * Callback receiving network stats paired with a quality level.
 */
public interface QualityListener2 {
    void onQualityChanged(NetworkStats networkStats, QualityLevel quality);
}
