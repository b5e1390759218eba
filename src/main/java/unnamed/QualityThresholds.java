/*
 * Holds three bound pairs and classifies a value against any one pair.
 */
package unnamed;

import com.elrefen.tesseract.quality.QualityLevel;

public final class QualityThresholds {
    public QualityRange firstRange, secondRange, thirdRange;

    public QualityThresholds(int firstUpper, int firstLower, int secondUpper, int secondLower, int thirdUpper, int thirdLower) {
        this.firstRange = new QualityRange(firstUpper, firstLower);
        this.secondRange = new QualityRange(secondUpper, secondLower);
        this.thirdRange = new QualityRange(thirdUpper, thirdLower);
    }

    /**
     * Above upper is BAD, above lower up to upper is WEAK, otherwise GOOD; e.g. with upper 100 and
     * lower 50, 120 is BAD, 80 WEAK, 50 GOOD.
     */
    public static QualityLevel qualityOf(int value, QualityRange range) {
        return value > range.upperBound ? QualityLevel.BAD : (value <= range.upperBound && value > range.lowerBound ? QualityLevel.WEAK : QualityLevel.GOOD);
    }
}
