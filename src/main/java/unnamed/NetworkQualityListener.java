package unnamed;

import com.elrefen.tesseract.quality.QualityLevel;

/**
 * Told each time a network quality measurement is graded, with the measured statistics (a QualityChangeListener,
 * as the probe's quality filter takes it).
 */
public interface NetworkQualityListener extends QualityChangeListener {
    void onQualityChanged(NetworkStats networkStats, QualityLevel qualityLevel);
}
