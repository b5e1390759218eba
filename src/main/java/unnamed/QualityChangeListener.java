/*
 * Callback that receives a NetworkStats snapshot together with a QualityLevel.
 */
package unnamed;

import com.elrefen.tesseract.quality.QualityLevel;

public interface QualityChangeListener {
    void onQualityChanged(NetworkStats networkStats, QualityLevel quality);
}
