/*
 * Wraps one QualityThresholds instance in a final field.
 */
package unnamed;

public final class ThresholdsSource {
    public final QualityThresholds thresholds;

    public ThresholdsSource(QualityThresholds thresholds) {
        this.thresholds = thresholds;
    }

}
