package unnamed;

/**
 * The growing waits of a retry schedule (TicketingApiClient's ticket requests).
 */
public final class BackoffMath {
    private BackoffMath() {
    }

    /** 2 to the power of step: 1, 2, 4, 8 ... for steps 0, 1, 2, 3 ... */
    public static long exponentialFactor(int step) {
        return 1L << step;
    }
}
