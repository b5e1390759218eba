/*
 * Mutable record of a count, a user id and an active flag; count starts at DEFAULT_COUNT (12), and
 * copy, which clone calls, carries all three values over.
 */
package unnamed;

public final class RetryState implements Cloneable {
    public static final Integer DEFAULT_COUNT = 12;
    public int count = DEFAULT_COUNT.intValue();
    /**
     * Null on a new instance until assigned.
     */
    public String userId;
    public boolean active;

    @Override
    public final Object clone() {
        return copy();
    }

    public RetryState() {
    }

    private RetryState(boolean active, int count, String userId) {
        this.active = active;
        this.count = count;
        this.userId = userId;
    }

    public final RetryState copy() {
        return new RetryState(active, count, userId);
    }
}
