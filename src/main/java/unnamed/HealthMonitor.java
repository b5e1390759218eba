/*
 * Wraps a BackoffController and adds its own server-error tracking. Each non-offline response
 * updates the delegate first. Then, while isBlocked is true, a 5xx code is counted by
 * recordFailure and any other code clears the count through reset.
 */
package unnamed;

import com.elrefen.neo.core.monitor.HealthStatus;

import java.util.HashSet;
import java.util.Set;

public final class HealthMonitor implements BlockingController {

    private final BackoffController delegate;
    private HealthStatus status;
    private int failureCount;
    /**
     * Held in a set, so repeated failures from one response class count once toward the
     * three-source rule.
     */
    private Set<Class> failingSources;

    public HealthMonitor(BackoffController delegate) {
        this.delegate = delegate;
        this.status = HealthStatus.OK;
        this.failureCount = 0;
        this.failingSources = new HashSet<>();
    }

    @Override
    public final void onResponse(ApiRequest originRequest, HttpResponse2 response) {
        // Offline responses skip both the delegate and the counters, so they neither extend nor
        // clear any state.
        if (response instanceof OfflineResponse) {
            return;
        }
        delegate.onResponse(originRequest, response);
        if (isBlocked()) {
            if (response.responseCode >= 500 && response.responseCode < 600) {
                recordFailure(originRequest);
            } else {
                reset();
            }
        }
    }

    @Override
    public final boolean isBlocked() {
        return delegate.isBlocked();
    }

    private synchronized void recordFailure(ApiRequest originRequest) {
        // Counting stops once status leaves OK, but the threshold check below still runs and
        // pushes the deadline forward again on every later failure.
        if (status == HealthStatus.OK) {
            failureCount += 1;
            failingSources.add(originRequest.getResponseClass());
        }
        // Many server errors from different request types: back off for 10 to 15 seconds
        if (failureCount >= 20 &&
                failingSources.size() >= 3) {
            status = HealthStatus.WITH_PROBLEMS;
            delegate.onDelayChanged(10000, 15000);
        }
    }

    private synchronized void reset() {
        status = HealthStatus.OK;
        failureCount = 0;
        failingSources.clear();
    }
}
