/*
 * Resettable wrapper around the given Counters, which it zeroes once on construction and again on
 * each reset().
 */
package unnamed;

public final class StatsResetter implements Resettable {
    private final Counters stats;

    public StatsResetter(Counters stats) {
        this.stats = stats;
        this.stats.internalReset();
    }

    @Override
    public final void reset() {
        this.stats.internalReset();
    }
}
