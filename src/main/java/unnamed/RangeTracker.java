/*
 * Holds the last pair of values given to update and maps that pair onto lower and upper bounds,
 * swapping the roles of the two values when reversed is set.
 */
package unnamed;

public final class RangeTracker {
    public int lowerBound;
    public int upperBound;
    public int firstValue = Integer.MIN_VALUE;
    public int secondValue = Integer.MIN_VALUE;
    public int extraLowerBound;
    public int extraUpperBound;
    public boolean reversed;
    public boolean hasValue;

    public RangeTracker() {
        super();
        this.reversed = false;
        this.hasValue = false;
    }

    /**
     * Integer.MIN_VALUE means no value, and the matching bound keeps its previous setting.
     * Example: unreversed, update(5, MIN_VALUE) sets lowerBound to 5 and leaves upperBound
     * unchanged.
     */
    public final void update(int first, int second) {
        this.firstValue = first;
        this.secondValue = second;
        this.hasValue = true;
        if (this.reversed) {
            if (second != Integer.MIN_VALUE) {
                this.lowerBound = second;
            }

            if (first != Integer.MIN_VALUE) {
                this.upperBound = first;
            }
        } else {
            if (first != Integer.MIN_VALUE) {
                this.lowerBound = first;
            }

            if (second != Integer.MIN_VALUE) {
                this.upperBound = second;
            }
        }

    }
}
