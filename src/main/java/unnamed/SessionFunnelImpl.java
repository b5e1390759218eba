/*
 * Records how long each session stage takes and sends the collected timings when login completes.
 * onInitialize starts the clock. Each later callback stores the milliseconds since the previous
 * recorded event and then restarts the clock, so the values are gaps between stages, not totals.
 * onLoginCompleted sends a snapshot and resets the funnel, so onInitialize must run again before
 * the next round is recorded.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.api.StatisticsApiConstants;
import com.elrefen.statistics.clients.constants.PerformanceConstants;

import java.util.LinkedList;
import java.util.List;

public final class SessionFunnelImpl implements SessionFunnel {
    private List<StatisticsApiConstants.DataEvent<Long>> funnelEvents;
    private final PerformanceStatisticsClient funnelSender;
    private boolean initialized = false;
    /**
     * Zero before onInitialize and after a completed login. Otherwise it holds the time of the
     * last recorded event or of initialization.
     */
    private Long sessionStartTime = Long.valueOf(0);

    public SessionFunnelImpl(PerformanceStatisticsClient performanceStatisticsClient) {
        this.funnelSender = performanceStatisticsClient;
        this.funnelEvents = new LinkedList<>();
    }

    @Override
    public final void onInitialize() {
        Logger.i("SessionManagerFunnelImpl", "SessionManagerFunnelImpl initialized");
        setInitialized(true);
        resetTimer();
    }

    @Override
    public final void onInvalidSession() {
        logEvent(PerformanceConstants.Events.SESSION_NOTIFY_INVALID_SESSION);
    }

    @Override
    public final void onDataReceived() {
        logEvent(PerformanceConstants.Events.SESSION_DATA_RECEIVED);
    }

    @Override
    public final void onDataProcessed() {
        logEvent(PerformanceConstants.Events.SESSION_DATA_PROCESSED);
    }

    @Override
    public final void onLoginCompleted() {
        logEvent(PerformanceConstants.Events.SESSION_LOGIN_COMPLETED);
        LinkedList<StatisticsApiConstants.DataEvent<Long>> linkedList;
        // Copied under the list's lock, so the sender gets a list that the clear below cannot
        // empty.
        synchronized (this.funnelEvents) {
            linkedList = new LinkedList<>(this.funnelEvents);
        }
        // The snapshot includes the login-completed event just recorded, if the funnel was
        // initialized.
        this.funnelSender.trackSessionFunnelRaw(linkedList);
        Logger.d("SessionManagerFunnelImpl", "invalidateFunnel - start");
        setInitialized(false);
        synchronized (this.funnelEvents) {
            this.funnelEvents.clear();
        }
        this.sessionStartTime = Long.valueOf(0);
        Logger.d("SessionManagerFunnelImpl", "invalidateFunnel - end");
    }

    private Long elapsedSinceStart() {
        return Long.valueOf(System.currentTimeMillis() - this.sessionStartTime.longValue());
    }

    private void resetTimer() {
        this.sessionStartTime = Long.valueOf(System.currentTimeMillis());
    }

    private void logEvent(PerformanceConstants.Events events) {
        // Events before onInitialize, or after a completed login, are dropped with an error log.
        if (this.initialized) {
            // Example: initialized at 1000 ms, data received at 1300 gives 300, and processed at
            // 1450 gives 150.
            Long elapsedSinceStart = elapsedSinceStart();
            synchronized (this.funnelEvents) {
                this.funnelEvents.add(new StatisticsApiConstants.DataEvent<>(events, elapsedSinceStart));
            }
            StringBuilder sb = new StringBuilder("Event logged -> ");
            sb.append(events);
            sb.append(" with time associated -> ");
            sb.append(elapsedSinceStart);
            sb.append(" ms");
            Logger.i("SessionManagerFunnelImpl", sb.toString());
            resetTimer();
        } else {
            Logger.e("SessionManagerFunnelImpl", "Trying to log event without initialize funnel. Event ->".concat(String.valueOf(events)));
        }
    }

    private synchronized void setInitialized(boolean z) {
        this.initialized = z;
    }
}
