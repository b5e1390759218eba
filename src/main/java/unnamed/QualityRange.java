/*
 * Pairs an upper and a lower bound that qualityOf compares values against.
 */
package unnamed;

final class QualityRange {
    final int upperBound, lowerBound;

    public QualityRange(int upperBound, int lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

}
