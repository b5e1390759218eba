/*
 * Two public int counters, both set to zero by the constructor and by internalReset().
 */
package unnamed;

public final class Counters {
    public int primaryCount;
    public int secondaryCount;

    public Counters() {
        this.internalReset();
    }
    public final void internalReset() {
        this.primaryCount = 0;
        this.secondaryCount = 0;
    }
}
