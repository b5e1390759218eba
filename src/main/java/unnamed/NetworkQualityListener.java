package unnamed;

import com.elrefen.tesseract.quality.QualityLevel;

/**
 * Told each time a network quality measurement is graded, with the measured statistics (a QualityListener2,
 * as the probe's quality filter takes it).
 */
public interface NetworkQualityListener extends QualityListener2 {
    void onQualityChanged(NetworkStats networkStats, QualityLevel qualityLevel);
}
