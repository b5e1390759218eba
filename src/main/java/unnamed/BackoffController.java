/*
 * Turns delay hints in response headers into a time gate: onResponse hands the headers to the
 * parser, which calls back onDelayChanged, and that stores a deadline in blockedUntil.
 */
package unnamed;

public final class BackoffController implements DelayHeaderParser.DelayListener, BlockingController {

    private final RandomIntRange backoffPolicy;
    private final TimeProvider timeProvider;
    private final DelayHeaderParser headerParser;
    public long blockedUntil = 0L;

    public BackoffController(RandomIntRange backoffPolicy, TimeProvider timeProvider,
                             DelayHeaderParser headerParser) {
        this.backoffPolicy = backoffPolicy;
        this.timeProvider = timeProvider;
        this.headerParser = headerParser;
        // The constructor does the wiring, so no separate setup call is needed before onResponse.
        headerParser.listener = this;
    }

    @Override
    public final void onResponse(ApiRequest originRequest, HttpResponse2 response) {
        this.headerParser.handleHeaders(response);
    }

    @Override
    public final boolean isBlocked() {
        // True only once the clock is past blockedUntil; with the initial 0 that already holds
        // before any delay arrives.
        return System.currentTimeMillis() > this.blockedUntil;
    }

    @Override
    public final void onDelayChanged(int minDelay, int maxDelay) {
        int random = backoffPolicy.nextIntInRange(minDelay, maxDelay);
        // Example: a random pick of 1200 at time 5000 sets blockedUntil to 6200.
        this.blockedUntil = System.currentTimeMillis() + (long)random;
    }
}
