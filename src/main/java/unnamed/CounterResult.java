/*
 * Immutable outcome of one count: whether the limit was passed and how many characters are left.
 */
package unnamed;

public final class CounterResult {
    /**
     * Fixed at 1 for every instance; the constructor does not set it.
     */
    public final int code = 1;
    public final boolean exceeded;
    /**
     * Negative once exceeded: a limit of 10 and 12 characters gives -2.
     */
    public final int remaining;

    public CounterResult(boolean exceeded, int remaining) {
        this.exceeded = exceeded;
        this.remaining = remaining;
    }
}
