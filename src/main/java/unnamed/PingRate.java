/*
 * Holds a ping rate with bounds; setCurrentRate clamps new values into min..max.
 */
package unnamed;

public final class PingRate {
    public final void setCurrentRate(int currentRate) {
        this.currentRate = Math.min(this.maxRate, Math.max(this.minRate, currentRate));
    }

    int currentRate = 15;

    int minRate = 15;

    int maxRate = Integer.MAX_VALUE;
}
