package unnamed;

import com.elrefen.tesseract.quality.QualityLevel;

/**
 * Told each time a network quality measurement is graded, with the measured statistics.
 */
public interface NetworkQualityListener {
    void onQualityChanged(NetworkStats networkStats, QualityLevel qualityLevel);
}
